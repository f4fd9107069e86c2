package com.mivorio.dev532368.app497523;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Delivers a loaded bitmap to an ImageView only while the view still awaits the same asset.
 */
public final class ImageLoadTarget
		implements BitmapCallback
{
	public ImageLoadTarget(ImageView imageview, String string)
	{
		// A soft reference, so a pending load does not keep the view alive.
		viewRef = new SoftReference<ImageView>(imageview);
		expectedTag = string;
	}

	public final void onBitmapLoaded(BitmapDrawable bitmapdrawable)
	{
		ImageView imageview = viewRef.get();
		if(imageview != null)
		{
			Object obj = imageview.getTag();
			// A null or non-String tag drops the bitmap. The name match ignores case.
			if(obj != null && ((obj instanceof String)))
			{
				String s = (String)obj;
				if(s == null || s.equalsIgnoreCase(expectedTag))
				{
					imageview.setImageDrawable(bitmapdrawable);
					imageview.setTag(null);
				}
			}
		}
		return;
	}

	private final SoftReference<ImageView> viewRef;
	private final String expectedTag;
}
