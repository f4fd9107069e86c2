/*
 * Scrolls a view by a fixed distance over 500 ms with ease-out, reposting itself on the view's
 * handler each frame. Each run translates by the difference from the previous eased position, so
 * the steps add up to the full distance. At the end it pans by getCenterRect's left and top when
 * either is non-zero.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.RectF;

final class ScrollAnimRunnable
		implements Runnable
{

	ScrollAnimRunnable(ImageViewTouchBase imageViewTouchBase, long start, float dx, float dy)
	{
		view = imageViewTouchBase;
		duration = 500F;
		startTime = start;
		distanceX = dx;
		distanceY = dy;
		lastX = 0F;
		lastY = 0F;
	}

	public final void run()
	{
		long now = System.currentTimeMillis();
		// The clamp makes the last frame land exactly on the distance. A distance of 300 is at
		// 262.5 by t 250.
		float t = Math.min(duration, now - startTime);
		float x = Easing.easeOut(t, distanceX, duration);
		float y = Easing.easeOut(t, distanceY, duration);
		float stepX = x - lastX;
		float stepY = y - lastY;
		view.translateBy(stepX, stepY);
		lastX = x;
		lastY = y;
		if(t < duration)
		{
			view.handler.post(this);
		}
		else
		{
			RectF centerRect = view.getCenterRect();
			if(centerRect.left != 0F || centerRect.top != 0F)
				view.panBy(centerRect.left, centerRect.top);
		}
	}

	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float distanceX;
	final float distanceY;
	float lastX;
	float lastY;
}
