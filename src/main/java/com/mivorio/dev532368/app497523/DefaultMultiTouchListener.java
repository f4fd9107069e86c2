/*
 * Pinch listener that accepts every step, so the detector moves its reference event forward on
 * each move.
 */
package com.mivorio.dev532368.app497523;

public class DefaultMultiTouchListener
		implements MultiTouchListener
{

	public DefaultMultiTouchListener()
	{
	}

	@Override
	public boolean onScale(MultiTouchDetector detector)
	{
		return true;
	}
}
