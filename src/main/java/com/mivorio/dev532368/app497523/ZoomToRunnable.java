/*
 * Holds a zoom scale, focus and animate flag so that view.applyZoom can run later as a Runnable,
 * such as one posted to a handler.
 */
package com.mivorio.dev532368.app497523;

final class ZoomToRunnable
		implements Runnable
{

	ZoomToRunnable(ImageViewTouchBase imageViewTouchBase, ZoomParams zoomParams, boolean animate)
	{
		view = imageViewTouchBase;
		this.zoomParams = zoomParams;
		this.animate = animate;
	}

	public final void run()
	{
		view.applyZoom(zoomParams.scale, zoomParams.getFocus(), animate);
	}

	final ImageViewTouchBase view;
	final ZoomParams zoomParams;
	final boolean animate;
}
