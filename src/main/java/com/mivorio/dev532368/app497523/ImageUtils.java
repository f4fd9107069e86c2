/*
 * Decodes an image stream in two passes, first only its bounds and then its pixels with a
 * power-of-two sample size. The limit per side is 1024, or maxTextureWidth or maxTextureHeight
 * when that is above zero and smaller. The stream must support reset so that the second pass
 * starts again from the beginning.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("JavaDoc")
public final class ImageUtils
{
	/*package*/ static int maxTextureWidth;
	/*package*/ static int maxTextureHeight;

	private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		// Raw height and width of image
		final int realHeight = options.outHeight;
		final int realWidth = options.outWidth;
		int inSampleSize = 1;
		int maxWidth = 1024;
		int maxHeight = 1024;
		if(maxTextureWidth > 0)
			maxWidth = maxTextureWidth;
		if(maxTextureHeight > 0)
			maxHeight = maxTextureHeight;
		if(reqWidth > maxWidth)
			reqWidth = maxWidth;
		if(reqHeight > maxHeight)
			reqHeight = maxHeight;

		// Example: a 4000x3000 image against a 1024 limit tries 2 (2000 wide, still too big), then
		// 4 (1000x750), and returns 4.
		if(realHeight > reqHeight || realWidth > reqWidth)
		{

			// Smallest power of 2 that brings both height and width within the limits.
			while((realHeight / inSampleSize) > reqHeight
					|| (realWidth / inSampleSize) > reqWidth)
			{
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	//This decodes the image
	public static Bitmap decodeSampledBitmap(InputStream inputStream)
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled in, but the stream
		// is still read forward.
		BitmapFactory.decodeStream(inputStream, null, options);

		int reqWidth = 1024;
		int reqHeight = 1024;
		options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);

		options.inJustDecodeBounds = false;

		// Decode bitmap with inSampleSize set
		try
		{
			// If reset fails, the warning is logged and the second decode still reads from
			// wherever the stream stands, which can give null.
			inputStream.reset();
		}
		catch(IOException e)
		{
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}

		return BitmapFactory.decodeStream(inputStream, null, options);
	}
}
