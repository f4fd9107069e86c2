/*
 * Applies each pinch step by multiplying the view's stored scaleFactor by the step factor and
 * clamping between 0.9 and max zoom, so a base of 2 with a step of 1.2 and a max of 2 gives 2. It
 * flags the view as scaling, which blocks long presses, and returns true so the detector moves
 * forward.
 */
package com.mivorio.dev532368.app497523;

final class ZoomStepListener
		implements ZoomListener
{

	// reference to the enclosing view instance
	final ImageViewTouch view;

	private ZoomStepListener(ImageViewTouch imageViewTouch)
	{
		this.view = imageViewTouch;
	}

	@SuppressWarnings("UnusedParameters")
	ZoomStepListener(ImageViewTouch imageViewTouch, byte b)
	{
		this(imageViewTouch);
	}

	public final boolean onZoom(float scale, float focusX, float focusY)
	{
		view.scaling = true;
		float origZoom = view.scaleFactor;
		float newZoom = origZoom * scale;
		float actualZoom = Math.min(view.getMaxZoom(), Math.max(newZoom, 0.9F));
		view.zoomTo(actualZoom, focusX, focusY);
		view.scaleFactor = Math.min(view.getMaxZoom(), Math.max(actualZoom, 0.9F));
		view.zoomDirection = 1;
		view.invalidate();
		return true;
	}
}
