/*
 * Turns single-finger gestures on an ImageViewTouch into zoom, fling, pan, click and long-click
 * actions. Fling and scroll stand aside while the view's scale detector reports a pinch in
 * progress. Double-tap zoom is stored in view.scaleFactor, which ZoomStepListener uses as the base
 * for the next pinch.
 */
package com.mivorio.dev532368.app497523;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener
{
	public final boolean onDoubleTap(MotionEvent event)
	{
		float scale = view.getScale();
		float targetScale = view.nextDoubleTapScale(scale, view.getMaxZoom());
		// Clamps between 0.9 and max zoom. With a max of 3, a target of 4 becomes 3 and 0.5
		// becomes 0.9.
		float clampedScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9F));
		view.scaleFactor = clampedScale;
		view.animateZoomTo(clampedScale, event.getX(), event.getY(), 200F);
		view.invalidate();
		return super.onDoubleTap(event);
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		boolean result = false;
		if(e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1)
		{
			if(view.scaleDetector.isInProgress())
				result = false;
			else
			{
				// A third of the velocity becomes the distance, so 1500 px/s along x scrolls 500
				// px.
				view.animateScrollBy(velocityX / 3F, velocityY / 3F);
				view.invalidate();
				result = super.onFling(e1, e2, velocityX, velocityY);
			}
		}
		return result;
	}

	public final void onLongPress(MotionEvent event)
	{
		super.onLongPress(event);
		// ZoomStepListener sets scaling during a pinch, so a long press then is not reported.
		if(!view.scaling)
		{
			view.performLongClick();
			ImageViewTouch.onLongClickPerformed();
		}
	}

	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		boolean result = false;
		if(e1 != null && e2 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1)
		{
			if(view.scaleDetector.isInProgress())
				result = false;
			else
			{
				// At scale exactly 1 nothing pans and false is returned, leaving the scroll
				// unconsumed.
				if(view.getScale() != 1.0F)
				{
					// GestureDetector gives the previous position minus the current one, so the
					// values are negated to move the image with the finger.
					view.panBy(-distanceX, -distanceY);
					view.invalidate();
					result = super.onScroll(e1, e2, distanceX, distanceY);
				}
			}
		}
		return result;
	}

	public final boolean onSingleTapConfirmed(MotionEvent event)
	{
		boolean result = false;
		if(view.performClick())
			result = true;
		else
			result = super.onSingleTapConfirmed(event);
		return result;
	}

	// reference to the enclosing view
	final ImageViewTouch view;

	ImageViewGestureListener(final ImageViewTouch imageViewTouch) 
	{
		this.view = imageViewTouch;
	}
}
