package com.mivorio.dev532368.app497523;

public final class Easing
{
	/**
	 * Ease out individual frame fn value, starting from 0
	 *
	 * @param t    Time in ms since animation began
	 * @param c    Change in value across animation
	 * @param d    Effect duration (ms)
	 */
	public static float easeOut(float t, float c, float d)
	{
		// Cubic ease-out: t=0 gives 0 and t=d gives c. For example, t=d/2 gives 0.875c.
		return c*((t=t/d-1f)*t*t+1f);
	}
}
