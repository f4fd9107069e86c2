/*
 * Zooms linearly about a fixed focus, calling view.zoomTo each frame and reposting on the view's
 * handler until the duration has passed. scaleDelta is a rate per millisecond, so a start of 1 at
 * a rate of 0.005 over 200 ms ends at 2.
 */
package com.mivorio.dev532368.app497523;

final class ZoomAnimRunnable
		implements Runnable
{

	ZoomAnimRunnable(ImageViewTouchBase imageViewTouchBase, float durationMs, long start, float fromScale, float deltaScale, float centerX, float centerY)
	{
		view = imageViewTouchBase;
		duration = durationMs;
		startTime = start;
		startScale = fromScale;
		scaleDelta = deltaScale;
		focusX = centerX;
		focusY = centerY;
	}

	public final void run()
	{
		long now = System.currentTimeMillis();
		float elapsed = Math.min(duration, now - startTime);
		float scale = startScale + scaleDelta * elapsed;
		view.zoomTo(scale, focusX, focusY);
		if(elapsed < duration)
			view.handler.post(this);
	}

	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float startScale;
	final float scaleDelta;
	final float focusX;
	final float focusY;
}
