package com.mivorio.dev532368.app497523;

/**
 * Holds a zoom request so applyZoom runs with it whenever the runnable is executed.
 */
final class ZoomToRunnable
		implements Runnable
{

	ZoomToRunnable(ImageViewTouchBase imageviewtouchbase, ZoomParams zoomparams, boolean flag)
	{
		view = imageviewtouchbase;
		zoomParams = zoomparams;
		animate = flag;
	}

	public final void run()
	{
		view.applyZoom(zoomParams.scale, zoomParams.getFocus(), animate);
	}

	final ImageViewTouchBase view;
	final ZoomParams zoomParams;
	final boolean animate;
}
