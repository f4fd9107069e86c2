/*
 * Runs the launcher grid. onCreate, onResume and onPause forward to FallbackAdManager, and
 * onCreate also sizes thumbnails, wires the adapter and the tap listener, and keeps long presses
 * for itself. A long press maps the position to an asset and hands it to setWallpaper, which
 * PhotoViewerFragment reuses. On success wallpaperPending is set, and the receiver registered from
 * onCreate to onDestroy answers the system's broadcast.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher screen: a grid of square thumbnails. A tap opens the photo, a long press sets it as
 * the wallpaper.
 */
public class Gallery66487 extends Activity
		implements AdapterView.OnItemLongClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FallbackAdManager.onCreate(this);
		setContentView(R.layout.gallery);
		// Three columns, as the layout's numColumns says.
		thumbnailSize = getResources().getDisplayMetrics().widthPixels / 3;
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new GalleryGridAdapter(this, this));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
		grid.setOnItemLongClickListener(this);
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// this activity instance.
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

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
	{
		// The position indexes Gallery66487_photo_files, so that array must follow the grid's
		// order; a position past its end throws.
		String file = getResources().getStringArray(R.array.Gallery66487_photo_files)[position];
		if(setWallpaper(this, "Gallery66487/gallery_497523_532368_66487/" + file))
			wallpaperPending = true;
		return true;
	}

	/**
	 * Sets the asset as the wallpaper; false when it can't be read or written.
	 */
	static boolean setWallpaper(Context context, String assetFilename)
	{
		try
		{
			InputStream inputStream = context.getAssets().open(assetFilename);
			try
			{
				WallpaperManager.getInstance(context).setBitmap(ImageUtils.decodeSampledBitmap(inputStream));
				return true;
			}
			finally
			{
				// A failure in close also reaches the catch and turns the result false, even after
				// the wallpaper was set.
				inputStream.close();
			}
		}
		catch(IOException e)
		{
			Log.w("Gallery66487", "Setting the wallpaper failed: " + e);
			return false;
		}
	}

	/**
	 * Set in onCreate; on a 1080-pixel-wide screen it is 360.
	 */
	int thumbnailSize;
	/**
	 * Set while a wallpaper this screen asked for awaits the system's broadcast.
	 */
	boolean wallpaperPending;
	private final WallpaperSetReceiver wallpaperSetReceiver = new WallpaperSetReceiver(this, (byte)0);
}
