/*
 * Turns an animation's end into a hidden view. Start and repeat are ignored, so the view stays
 * visible for the whole run.
 */
package com.mivorio.dev532368.app497523;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation ends.
 */
final class HideViewAnimationListener implements Animation.AnimationListener {
    private final View view;

    HideViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE also gives up the view's space in its parent's layout.
        view.setVisibility(View.GONE);
    }
}
