/*
 * ImageViewTouch returns this result from its pinch listener's onScale.
 */
package com.mivorio.dev532368.app497523;

/**
 * Receives each step of a pinch: the scale change since the last step and its focus point.
 */
interface ZoomListener
{
	boolean onZoom(float scale, float focusX, float focusY);
}
