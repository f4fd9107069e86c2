/*
 * Reports that it cannot show or bind anything, and show returns false without touching the given
 * views.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * AdPresenter subclass that implements the "non-advertising" case, i.e.: a no-op
 */
public final class NoOpAdHelper extends AdPresenter
{
	@Override
	protected final boolean canShow()
	{
		return false;
	}

	@Override
	protected final boolean bindView(Activity parent, View containerView)
	{
		return false;
	}

	@Override
	protected final int getLayoutId()
	{
		// 0 is never a valid resource id, so no layout is named.
		return 0;
	}

	@Override
	public final boolean show(Activity parent, ViewGroup parentView, ScrollDirection specificScrollDir)
	{
		return false;
	}
}
