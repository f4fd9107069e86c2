/*
 * Lets zoomTo store a request in a ZoomToRunnable and replay it once the view has been laid out.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.PointF;

/**
 * A zoom request: the target scale and the point it zooms around.
 */
final class ZoomParams
{
	final float scale;
	private final PointF focus;

	ZoomParams(float scale, PointF focus)
	{
		this.scale = scale;
		this.focus = focus;
	}

	final PointF getFocus()
	{
		return focus;
	}
}
