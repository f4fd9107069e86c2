/*
 * Interstitial presenter with no behavior. show returns false without touching the container or
 * scheduling any hide, canShow and bindView return false, and the layout id is 0.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpInterstitialPresenter extends AdPresenter {
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container,
                        ScrollDirection scrollDirection) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
