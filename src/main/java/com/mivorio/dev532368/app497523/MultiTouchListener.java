package com.mivorio.dev532368.app497523;

/**
 * Callback for two-pointer scale updates reported by a MultiTouchDetector.
 */
public interface MultiTouchListener
{

	/**
	 * @param detector The detector reporting the event.
	 *
	 * @return Whether or not the detector should consider this event
	 * as handled.
	 */
	public abstract boolean onScale(MultiTouchDetector detector);
}
