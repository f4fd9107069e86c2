/*
 * Follows a two-finger pinch using two owned MotionEvent copies. previousEvent is the reference
 * that the step is measured from, and lastEvent is the latest move. updateEvent derives the spans,
 * focus point, time gap and pressures from them, and the listener reads these back through the
 * getters during onScale. Up and cancel actions call reset, which recycles both copies and clears
 * the pinch state.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchDetector
{
	public MultiTouchDetector(Context context, MultiTouchListener multiTouchListener)
	{
		ViewConfiguration vc = ViewConfiguration.get(context);
		edgeSlop = vc.getScaledEdgeSlop();
		this.context = context;
		this.listener = multiTouchListener;
	}

	private float prevDeltaX;
	private float deltaX;
	private float prevDeltaY;
	private float deltaY;
	/**
	 * A value of -1 means not yet computed since the last updateEvent, and the getters fill it on
	 * first use.
	 */
	private float currentSpan;
	private float previousSpan;
	/**
	 * An owned copy from MotionEvent.obtain, so it must be recycled before it is replaced or
	 * dropped.
	 */
	MotionEvent previousEvent;
	private MotionEvent lastEvent;
	boolean handled;
	float prevSpan;
	float edgeSlop;
	float lastFocusX;
	float lastFocusY;
	float focusX;
	float focusY;
	long timeDelta;
	boolean inProgress;
	Context context;
	MultiTouchListener listener;
	float pressureSum;
	float pressureDiff;

	static float getAdjustedX(MotionEvent motionevent)
	{
		return motionevent.getX() - motionevent.getRawX() + motionevent.getX(1);
	}

	static float getAdjustedY(MotionEvent motionevent)
	{
		return motionevent.getY() - motionevent.getRawY() + motionevent.getY(1);
	}

	final void reset()
	{
		if(previousEvent != null)
		{
			previousEvent.recycle();
			previousEvent = null;
		}
		if(lastEvent != null)
		{
			lastEvent.recycle();
			lastEvent = null;
		}
		handled = false;
		inProgress = false;
	}

	/**
	 * Feeds a touch event. A second pointer going down starts a pinch; each move of a pinch asks
	 * the listener, and a pointer going up ends it.
	 */
	public final void onTouchEvent(MotionEvent event)
	{
		int action = event.getActionMasked();
		// Only the step to exactly two pointers starts a pinch. A third pointer going down matches
		// no branch, so the pinch goes on with pointers 0 and 1.
		if(action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2)
		{
			// Recycles any copies left from an earlier pinch before a new reference is taken.
			reset();
			previousEvent = MotionEvent.obtain(event);
			inProgress = true;
		}
		else if(action == MotionEvent.ACTION_MOVE && inProgress)
		{
			// Moves that come before a pinch starts are ignored.
			updateEvent(event);
			// An unhandled step keeps the previous event, so the next factor includes it.
			handled = listener.onScale(this);
			if(handled)
			{
				previousEvent.recycle();
				previousEvent = MotionEvent.obtain(event);
			}
		}
		else if(action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_POINTER_DOWN)
			reset();
	}

	public final boolean isInProgress()
	{
		return inProgress;
	}

	/**
	 * The current span over the previous span, 1 when the previous span is zero.
	 */
	public final float getScaleFactor()
	{
		// Example: spans of 100 then 150 give 1.5, and 150 then 100 give about 0.67.
		return getPreviousSpan() > 0F ? getCurrentSpan() / getPreviousSpan() : 1F;
	}

	public final float getCurrentSpan()
	{
		if(currentSpan == -1F)
		{
			// Deltas of 120 and 160 give a span of 200.
			currentSpan = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		}
		return currentSpan;
	}

	public final float getPreviousSpan()
	{
		if(previousSpan == -1F)
		{
			previousSpan = (float)Math.sqrt(prevDeltaX * prevDeltaX + prevDeltaY * prevDeltaY);
		}
		return previousSpan;
	}

	final void updateEvent(MotionEvent motionevent)
	{
		if(lastEvent != null)
			lastEvent.recycle();
		lastEvent = MotionEvent.obtain(motionevent);
		// Drops the cached spans so the getters recompute from the new deltas.
		currentSpan = -1F;
		previousSpan = -1F;
		prevSpan = -1F;
		// Pointers 0 and 1 are read from both events. A pinch starts with two pointers and a
		// pointer going up ends it, so moves that reach here carry both.
		float prevX1 = previousEvent.getX(0);
		float prevY1 = previousEvent.getY(0);
		float prevX2 = previousEvent.getX(1);
		float prevY2 = previousEvent.getY(1);
		float x1 = motionevent.getX(0);
		float y1 = motionevent.getY(0);
		float x2 = motionevent.getX(1);
		float y2 = motionevent.getY(1);
		float deltaX = x2 - x1;
		float deltaY = y2 - y1;
		prevDeltaX = prevX2 - prevX1;
		prevDeltaY = prevY2 - prevY1;
		this.deltaX = deltaX;
		this.deltaY = deltaY;
		// The focus is the midpoint, so pointers at x 100 and 300 give a focusX of 200.
		focusX = 0.5F * deltaX + x1;
		focusY = 0.5F * deltaY + y1;
		// Measured in ms from the reference event, which moves forward only on handled steps.
		timeDelta = motionevent.getEventTime() - previousEvent.getEventTime();
		pressureSum = motionevent.getPressure(0) + motionevent.getPressure(1);
		float previousPressure = previousEvent.getPressure(0);
		pressureDiff = previousPressure + previousEvent.getPressure(1);
	}
}
