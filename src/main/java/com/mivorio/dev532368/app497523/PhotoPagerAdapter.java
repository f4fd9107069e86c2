/*
 * Builds one PhotoViewerFragment per photo for a fragment pager. Parallel string-array resources
 * give each page its asset name, title and caption by position, and the content activity's current
 * overlay settings are passed in when each page is built. instantiateItem records every fragment
 * that the base class returns, whether new or restored, in a map of weak references keyed by
 * position. destroyItem clears that reference, so getFragmentAt yields only live pages.
 */
package com.mivorio.dev532368.app497523;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("Convert2Diamond")
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter
{
	public PhotoPagerAdapter(Gallery66487_Content content, FragmentManager fragmentmanager)
	{
		super(fragmentmanager);
		this.content = content;
		this.fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
	}

	public final Fragment getFragmentAt(int i)
	{
		// Gives null for a position never instantiated, one already destroyed or one whose
		// fragment was collected.
		WeakReference<Fragment> weakreference = this.fragmentRefs.get(i);
		Fragment fragment = null;
		if(weakreference != null)
			fragment = weakreference.get();
		return fragment;
	}

	public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
	{
		super.destroyItem(viewgroup, i, obj);
		WeakReference<Fragment> weakreference = this.fragmentRefs.get(i);
		if(weakreference != null)
			weakreference.clear();
	}

	public final int getCount()
	{
		// Read from resources on each call. The title and caption arrays must be at least this
		// long, or getItem fails with an index error.
		return content.getResources().getStringArray(R.array.Gallery66487_photo_files).length;
	}

	public final Fragment getItem(int position)
	{
		PhotoViewerFragment photoViewerFragment = null;
		Resources resources = this.content.getResources();
		if(resources != null)
		{
			String[] assetFilenames = resources.getStringArray(R.array.Gallery66487_photo_files);
			String[] titles = resources.getStringArray(R.array.Gallery66487_photo_titles);
			String[] captions = resources.getStringArray(R.array.Gallery66487_photo_captions);
			if(assetFilenames != null && titles != null && captions != null)
			{
				final String theFile = "Gallery66487/gallery_497523_532368_66487/" + assetFilenames[position];
				final String title = titles[position];
				final String caption = captions[position];
				photoViewerFragment = PhotoViewerFragment.newInstance(theFile, title, caption, this.content.overlayVisible, this.content.overlayOptions);
			}
		}
		// Returns null when resources or any of the arrays are missing.
		return photoViewerFragment;
	}

	public final Object instantiateItem(ViewGroup viewgroup, int i)
	{
		Object obj = super.instantiateItem(viewgroup, i);
		if(obj != null)
		{
			// This cast requires every fragment that getItem builds to be a PhotoViewerFragment,
			// including those restored from saved state.
			PhotoViewerFragment photoviewerfragment = (PhotoViewerFragment)obj;
			WeakReference<Fragment> weakreference = this.fragmentRefs.get(i);
			if(weakreference != null)
				weakreference.clear();
			this.fragmentRefs.put(i, new WeakReference<Fragment>(photoviewerfragment));
		}
		return obj;
	}

	final Gallery66487_Content content;
	private Map<Integer, WeakReference<Fragment>> fragmentRefs;
}
