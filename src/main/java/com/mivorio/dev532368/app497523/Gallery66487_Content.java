/*
 * Hosts the photo pager. onCreate fills a ViewPager from PhotoPagerAdapter, jumps to the requested
 * page and registers the wallpaper receiver that onDestroy removes, while the lifecycle steps go
 * to FallbackAdManager. The fields are state its pages share: taps on any page call toggleOverlay,
 * and long presses set wallpaperPending.
 */
package com.mivorio.dev532368.app497523;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Pages through the photos, opening at the intent's index_position.
 */
public class Gallery66487_Content extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FallbackAdManager.onCreate(this);
		setContentView(R.layout.gallery_content);
		adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// Without the extra, the pager starts at page 0; the grid sends the tapped position here.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		registerReceiver(wallpaperSetReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		FallbackAdManager.onResume(this);
	}

	@Override
	protected void onPause()
	{
		FallbackAdManager.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		unregisterReceiver(wallpaperSetReceiver);
		super.onDestroy();
	}

	/**
	 * Shows or hides the overlay on the live pages; pages made later follow overlayVisible.
	 */
	final void toggleOverlay()
	{
		overlayVisible = !overlayVisible;
		for(int i = 0; i < adapter.getCount(); i++)
		{
			// getFragmentAt gives null for pages the pager has destroyed, and those are skipped.
			PhotoViewerFragment fragment = (PhotoViewerFragment) adapter.getFragmentAt(i);
			if(fragment != null)
				fragment.setOverlayVisible(overlayVisible);
		}
	}

	/**
	 * Starts true, so the overlay shows on first open; each toggleOverlay call flips it once.
	 */
	boolean overlayVisible = true;
	/**
	 * Which parts of the overlay show: PhotoViewerFragment.SHOW_TITLE and SHOW_CAPTION bits.
	 */
	int overlayOptions = PhotoViewerFragment.SHOW_TITLE | PhotoViewerFragment.SHOW_CAPTION;
	/**
	 * Set while a wallpaper this screen asked for awaits the system's broadcast.
	 */
	boolean wallpaperPending;
	private PhotoPagerAdapter adapter;
	private final WallpaperSetContentReceiver wallpaperSetReceiver = new WallpaperSetContentReceiver(this, (byte)0);
}
