/*
 * newInstance packs the file, the texts and the overlay state into the arguments, and onCreateView
 * builds the page from them alone. The photo comes from ImageLoader, either at once from its cache
 * or later through ImageLoadTarget. Both gestures go back to the hosting Gallery66487_Content.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the pager: a zoomable photo under an overlay with its title and caption. A tap shows
 * or hides the overlay on every page; a long press sets the photo as the wallpaper.
 */
public final class PhotoViewerFragment extends Fragment
		implements View.OnClickListener, View.OnLongClickListener
{
	/**
	 * Bits of overlayOptions: which parts of the overlay show.
	 */
	static final int SHOW_TITLE = 1;
	static final int SHOW_CAPTION = 2;

	/**
	 * Kept in arguments rather than fields, these values come back when the framework recreates
	 * the fragment.
	 */
	public static PhotoViewerFragment newInstance(String file, String title, String caption, boolean overlayVisible, int overlayOptions)
	{
		Bundle args = new Bundle();
		args.putString("file", file);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("overlayVisible", overlayVisible);
		args.putInt("overlayOptions", overlayOptions);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		View root = inflater.inflate(R.layout.photo_viewer, container, false);
		overlay = root.findViewById(R.id.overlay);
		setOverlayVisible(args.getBoolean("overlayVisible"));
		int overlayOptions = args.getInt("overlayOptions");
		TextView title = (TextView) root.findViewById(R.id.title);
		title.setText(args.getString("title"));
		// Example: options 3 show both texts, 1 shows the title only, and 0 hides both while the
		// overlay itself may still show.
		title.setVisibility((overlayOptions & SHOW_TITLE) != 0 ? View.VISIBLE : View.GONE);
		TextView caption = (TextView) root.findViewById(R.id.caption);
		caption.setText(args.getString("caption"));
		caption.setVisibility((overlayOptions & SHOW_CAPTION) != 0 ? View.VISIBLE : View.GONE);
		ImageViewTouch photo = (ImageViewTouch) root.findViewById(R.id.photo);
		photo.setOnClickListener(this);
		photo.setOnLongClickListener(this);
		String file = args.getString("file");
		// The tag marks the file this view waits for; ImageLoadTarget drops a late image whose
		// file no longer matches.
		photo.setTag(file);
		BitmapDrawable drawable = ImageLoader.create(getActivity()).load(file, new ImageLoadTarget(photo, file));
		if(drawable != null)
		{
			photo.setImageDrawable(drawable);
			// A cache hit arrives here at once, so the tag is cleared, as ImageLoadTarget does on
			// delivery.
			photo.setTag(null);
		}
		return root;
	}

	final void setOverlayVisible(boolean visible)
	{
		// overlay is set in onCreateView, so this needs the view to exist.
		overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The cast ties this fragment to Gallery66487_Content; any other host throws
	 * ClassCastException.
	 */
	@Override
	public void onClick(View view)
	{
		((Gallery66487_Content) getActivity()).toggleOverlay();
	}

	@Override
	public boolean onLongClick(View view)
	{
		Gallery66487_Content content = (Gallery66487_Content) getActivity();
		if(Gallery66487.setWallpaper(content, getArguments().getString("file")))
			content.wallpaperPending = true;
		// Returning true consumes the long press, so no click, and so no overlay toggle, follows
		// it.
		return true;
	}

	private View overlay;
}
