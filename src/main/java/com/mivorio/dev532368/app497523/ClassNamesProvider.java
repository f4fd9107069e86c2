/*
 * Declares one call that returns an array of class-name strings for a given Context.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;

public interface ClassNamesProvider
{
	String[] getClassNamesArray(Context context);
}
