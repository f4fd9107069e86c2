/*
 * Supplies a grid with thumbnails whose asset names come from a string-array resource, and the
 * count is that array's length. getView inflates or reuses a cell, keeps its ImageView in a
 * GridViewHolder tag, and asks ImageLoader for the asset under a fixed folder. The ImageView's own
 * tag holds the requested path, and ImageLoadTarget checks it when the load callback fires, so a
 * result for a cell since reused for another position is dropped.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressWarnings("Convert2Diamond")
public final class GalleryGridAdapter
		extends BaseAdapter
{

	public GalleryGridAdapter(Gallery66487 gallery, Context context)
	{
		this.indexFilesResId = R.array.Gallery66487_photo_index_files;
		this.gallery = gallery;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoader.create(context);
		this.resources = this.gallery.getResources();
		// Read once here, so getCount and getView share one array for the adapter's lifetime.
		this.indexFiles = this.resources.getStringArray(this.indexFilesResId);
	}

	public final int getCount()
	{
		return this.indexFiles.length;
	}

	public final Object getItem(int i)
	{
		// No item objects are exposed, and getItemId returns the position unchanged.
		return null;
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		View row = null;
		// A negative position yields a null row.
		if (i >= 0)
		{
			if (view == null)
			{
				if (this.inflater != null)
				{
					row = this.inflater.inflate(R.layout.index_grid_entry, viewgroup, false);
					if (row != null)
					{
						GridViewHolder newHolder = new GridViewHolder();
						newHolder.thumbnail = (ImageView) row.findViewById(R.id.thumbnail);
						// Gives the thumbnail a square of gallery.thumbnailSize pixels per side.
						// Only new cells get this, and reused ones keep it.
						newHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
						row.setTag(newHolder);
					}
				}
			}
			else
			{
				// A recycled cell keeps showing its previous image until the new one is set below.
				row = view;
			}
			if (row != null)
			{
				GridViewHolder holder = (GridViewHolder) row.getTag();
				if (holder != null && holder.thumbnail != null)
				{
					String assetFilename = "Gallery66487/gallery_497523_532368_66487/" + this.indexFiles[i];
					ImageLoadTarget imageloadtarget = new ImageLoadTarget(holder.thumbnail, assetFilename);
					// Reusing the cell later overwrites this tag, so the earlier callback's path
					// no longer matches.
					holder.thumbnail.setTag(assetFilename);
					BitmapDrawable drawable = this.imageLoader.load(assetFilename, imageloadtarget);
					if (null != drawable)
					{
						holder.thumbnail.setImageDrawable(drawable);
						// Clearing the tag makes any later callback for this path skip the view.
						holder.thumbnail.setTag(null);
					}
				}
			}
		}
		return row;
	}

	private Context context;
	private final LayoutInflater inflater;
	String indexFiles[];
	private ImageLoader imageLoader;
	int indexFilesResId;
	final Gallery66487 gallery;
	Resources resources;
}
