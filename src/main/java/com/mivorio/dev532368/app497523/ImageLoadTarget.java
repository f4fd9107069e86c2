/*
 * Shows a loaded thumbnail only if the ImageView is still reachable and its tag still names the
 * same asset, compared case-insensitively.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageLoadTarget
		implements BitmapCallback
{
	public ImageLoadTarget(ImageView imageView, String assetFilename)
	{
		// A soft reference, so a pending load does not hold the view strongly.
		viewRef = new SoftReference<ImageView>(imageView);
		expectedTag = assetFilename;
	}

	public final void onBitmapLoaded(BitmapDrawable bitmapDrawable)
	{
		ImageView imageView = viewRef.get();
		if(imageView != null)
		{
			Object tag = imageView.getTag();
			if(tag instanceof String)
			{
				if(((String)tag).equalsIgnoreCase(expectedTag))
				{
					imageView.setImageDrawable(bitmapDrawable);
					// Clearing the tag makes any repeat callback skip the view.
					imageView.setTag(null);
				}
			}
		}
	}

	private final SoftReference<ImageView> viewRef;
	private final String expectedTag;
}
