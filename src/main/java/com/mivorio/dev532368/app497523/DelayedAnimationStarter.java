/*
 * Runnable that AdPresenter.show posts with a delay to start a slide animation; the view is held
 * weakly so the pending post does not keep it reachable.
 */
package com.mivorio.dev532368.app497523;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public DelayedAnimationStarter(View view, Animation anim) {
        viewRef = new WeakReference<View>(view);
        animation = anim;
    }

    @Override
    public final void run() {
        View view = viewRef.get();
        // Nothing starts if the view was collected or has been set to GONE in the meantime.
        if ((view != null) && (animation != null)) {
            if (view.getVisibility() != View.GONE) {
                view.startAnimation(animation);
            }
        }
    }
}
