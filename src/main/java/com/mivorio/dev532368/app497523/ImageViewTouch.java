/*
 * Feeds every touch to two detectors: a GestureDetector reporting to ImageViewGestureListener, and
 * a MultiTouchDetector whose pinch steps go through a ZoomStepListener. The fields are the state
 * those listeners share.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zooms on a double tap or a pinch, pans on a drag, glides on a fling; a tap clicks and a long
 * press long-clicks the view.
 */
public class ImageViewTouch extends ImageViewTouchBase
{
	public ImageViewTouch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
		final ZoomListener zoomListener = new ZoomStepListener(this, (byte)0);
		scaleDetector = new MultiTouchDetector(context, new DefaultMultiTouchListener()
		{
			@Override
			public boolean onScale(MultiTouchDetector detector)
			{
				// Returning false leaves the step unhandled, and the detector then measures the
				// next step from the older span, as the pinch test shows.
				return zoomListener.onZoom(detector.getScaleFactor(), detector.focusX, detector.focusY);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// A new gesture starts with no pinch under way.
		if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
			scaling = false;
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// Returning true claims the whole gesture, so the view keeps getting the moves and the
		// final up.
		return true;
	}

	/**
	 * Zooms in to twice the scale, up to maxZoom; once there, or after zooming in, back to 1.
	 */
	final float nextDoubleTapScale(float scale, float maxZoom)
	{
		// With maxZoom 3: a double tap at 1 goes to 2 and the next goes back to 1; from 2 with
		// direction 1 it goes to 3, and at 3 it goes to 1.
		if(zoomDirection == 1 && scale < maxZoom)
		{
			zoomDirection = -1;
			return Math.min(maxZoom, scale * 2F);
		}
		zoomDirection = 1;
		return 1F;
	}

	/**
	 * The long click has run through the view's listener; nothing else follows it.
	 */
	static void onLongClickPerformed()
	{
	}

	/**
	 * The zoom that double taps and pinches start from.
	 */
	float scaleFactor = 1F;
	boolean scaling;
	int zoomDirection = 1;
	final MultiTouchDetector scaleDetector;
	private final GestureDetector gestureDetector;
}
