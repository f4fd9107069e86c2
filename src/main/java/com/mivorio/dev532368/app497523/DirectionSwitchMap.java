/*
 * Maps ScrollDirection ordinals to fixed case numbers: DOWN 1, UP 2 and NONE 3. Each entry sits in
 * its own try, so a missing constant leaves its slot at 0.
 */
package com.mivorio.dev532368.app497523;

final class DirectionSwitchMap
{
	static final int[] caseByDirection;

	static
	{
		caseByDirection = new int[ScrollDirection.values().length];
		try
		{
			caseByDirection[ScrollDirection.DOWN.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			caseByDirection[ScrollDirection.UP.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			caseByDirection[ScrollDirection.NONE.ordinal()] = 3;
		}
		catch (NoSuchFieldError ignored)
		{
		}
	}
}
