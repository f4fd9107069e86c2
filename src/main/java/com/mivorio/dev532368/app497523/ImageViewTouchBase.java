/*
 * Draws the image through baseMatrix, which fits it inside the view keeping its aspect, and then
 * suppMatrix, which carries zoom and pan; translateBy sets their product as the image matrix.
 * fitImage rebuilds the base for each drawable and layout, and every change ends in panBy's bounds
 * rule. Zooms asked for before the view has a width wait in pendingZoom for onLayout, and
 * animations are posted on handler.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image fits the view at scale 1 and can be zoomed and panned on top of that.
 */
public class ImageViewTouchBase extends ImageView
{
	public ImageViewTouchBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The image matrix is used only with ScaleType.MATRIX, so without this the matrices here
		// would have no effect.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		fitImage();
		// A zoom asked for before the view had its size runs now.
		Runnable zoom = pendingZoom;
		pendingZoom = null;
		if(zoom != null)
			zoom.run();
	}

	private void fitImage()
	{
		Drawable drawable = getDrawable();
		baseMatrix.reset();
		// Example: a 40 by 20 image in a 100 by 100 view scales by 2.5 to 100 by 50, sitting 25
		// pixels from the top. With no drawable or no size yet, the base stays identity.
		if(drawable != null && getWidth() > 0)
			baseMatrix.setRectToRect(new RectF(0F, 0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0F, 0F, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		panBy(0F, 0F);
	}

	/**
	 * The zoom on top of the fitted image; 1 is the fitted size.
	 */
	public float getScale()
	{
		// Only scales and translations are ever posted to suppMatrix, so its x scale entry is the
		// zoom.
		suppMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	public float getMaxZoom()
	{
		return 3F;
	}

	final void zoomTo(float scale, float focusX, float focusY)
	{
		// Before layout, only the latest request is kept.
		if(getWidth() <= 0)
		{
			pendingZoom = new ZoomToRunnable(this, new ZoomParams(scale, new PointF(focusX, focusY)), false);
			return;
		}
		// suppMatrix scales relative to its current state, so the change is the ratio: going from
		// 1.5 to 3 posts a factor of 2 around the focus.
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, focusX, focusY);
		panBy(0F, 0F);
	}

	final void applyZoom(float scale, PointF focus, boolean animate)
	{
		if(animate)
			animateZoomTo(scale, focus.x, focus.y, 200F);
		else
			zoomTo(scale, focus.x, focus.y);
	}

	final void animateZoomTo(float scale, float focusX, float focusY, float durationMs)
	{
		float startScale = getScale();
		// The runnable gets the change per millisecond: going from 1 to 2 over 200 ms gives 0.005.
		handler.post(new ZoomAnimRunnable(this, durationMs, System.currentTimeMillis(), startScale, (scale - startScale) / durationMs, focusX, focusY));
	}

	final void animateScrollBy(float dx, float dy)
	{
		handler.post(new ScrollAnimRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * Moves the image, then brings it back to the view's edges or centre where it left them.
	 */
	final void panBy(float dx, float dy)
	{
		translateBy(dx, dy);
		RectF center = getCenterRect();
		translateBy(center.left, center.top);
	}

	/**
	 * Moves the image with no bounds.
	 */
	final void translateBy(float dx, float dy)
	{
		suppMatrix.postTranslate(dx, dy);
		Matrix matrix = new Matrix(baseMatrix);
		matrix.postConcat(suppMatrix);
		setImageMatrix(matrix);
	}

	/**
	 * The image's rectangle on the view.
	 */
	final RectF getBitmapRect()
	{
		Drawable drawable = getDrawable();
		RectF rect = drawable == null ? new RectF() : new RectF(0F, 0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		// Mapping through baseMatrix and then suppMatrix matches the product set in translateBy.
		baseMatrix.mapRect(rect);
		suppMatrix.mapRect(rect);
		return rect;
	}

	/**
	 * The move (left, top) that centres a side smaller than the view, or closes a gap at an edge.
	 */
	final RectF getCenterRect()
	{
		RectF rect = getBitmapRect();
		return new RectF(centerOffset(rect.left, rect.right, getWidth()), centerOffset(rect.top, rect.bottom, getHeight()), 0F, 0F);
	}

	private static float centerOffset(float start, float end, int size)
	{
		// A side smaller than the view is centred: a 50-pixel side at 10 in a 100-pixel view moves
		// by 15, to 25. A larger side closes a gap at the start first, then one at the end.
		if(end - start < size)
			return (size - (end - start)) / 2F - start;
		if(start > 0F)
			return -start;
		if(end < size)
			return size - end;
		return 0F;
	}

	/**
	 * A zoomed image takes a horizontal drag until it reaches that edge, then leaves it to the pager.
	 */
	@Override
	public boolean canScrollHorizontally(int direction)
	{
		RectF rect = getBitmapRect();
		// One pixel of slack keeps float rounding from counting a fitted image as wider than the
		// view.
		if(rect.width() <= getWidth() + 1F)
			return false;
		HorizontalEdge edge = rect.left >= -1F ? HorizontalEdge.LEFT : rect.right <= getWidth() + 1F ? HorizontalEdge.RIGHT : HorizontalEdge.NONE;
		// Example: in a 100-wide view, an image spanning 0 to 300 sits at the left edge, so only a
		// positive direction stays with the image; away from both edges, both directions do.
		return edge == HorizontalEdge.NONE || (edge == HorizontalEdge.LEFT) == (direction > 0);
	}

	final Handler handler = new Handler();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private Runnable pendingZoom;
}
