/*
 * Base for ad presenters. show inflates the subclass layout when canShow allows, lets the subclass
 * bind it and adds it to the container. For an up or down scroll with auto-hide enabled, it also
 * schedules a slide out of view 20 seconds later. Subclasses supply canShow, bindView and
 * getLayoutId, and the lifecycle hooks are empty unless overridden.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdPresenter {
    /**
     * isShown and callback are package fields that FallbackAdManager sets on the presenter it
     * selects, before binding it.
     */
    boolean isShown = false;
    private boolean pending = false;
    AdCallback callback;

    protected void onAttach(final Activity activity) {}

    protected abstract boolean canShow();

    protected abstract boolean bindView(Activity activity,
                                        View fallbackView);

    /**
     * Returns true only when a view was inflated and added. A null activity or container, canShow
     * returning false, a null inflater or a null inflate result all give false, and bindView's own
     * result is not checked.
     */
    public boolean show(Activity activity, ViewGroup adContainer,
                        ScrollDirection scrollPosition) {
        boolean success = false;
        View fallbackView = null;
        if ((activity != null) && (adContainer != null)) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            int layoutId = getLayoutId();
            if ((canShow()) && (layoutInflater != null)) {
                // Inflating with a null root gives an unattached view whose root layout params are
                // not applied, so addView below falls back to the container's default params.
                fallbackView = layoutInflater.inflate(layoutId, null);
                if (fallbackView != null) {
                    bindView(activity, fallbackView);
                }
            }
            if (fallbackView != null) {
                adContainer.addView(fallbackView);
                // Slide the view out of sight after a delay
                switch (scrollPosition) {
                    case DOWN:
                        if (AdSettings.isAutoHideEnabled(activity)) {
                            // new Handler() binds to the calling thread's Looper, so show must run
                            // on a thread that has one, such as the UI thread, or the delayed hide
                            // cannot be posted.
                            Handler handler = new Handler();
                            // Y goes from 0 to 1.0 of the view's own height, so over 500 ms the
                            // view slides down by its full height.
                            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500L);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new HideViewAnimationListener(fallbackView));
                            // The starter holds the view weakly and runs the slide after 20000 ms;
                            // the listener receives the animation's events.
                            handler.postDelayed(new DelayedAnimationStarter(fallbackView, anim), 20000L);
                            success = true;
                        }
                        break;
                    case UP:
                        if (AdSettings.isAutoHideEnabled(activity)) {
                            Handler handler = new Handler();
                            // Ends at -1.0 of its own height, so this branch slides the view
                            // upward instead.
                            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500L);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new HideViewAnimationListener(fallbackView));
                            handler.postDelayed(new DelayedAnimationStarter(fallbackView, anim), 20000L);
                        }
                        break;
                    // Any other direction leaves the view in place with no hide scheduled.
                    default:
                        break;
                }
                success = true;
            }
        }
        return success;
    }

    protected abstract int getLayoutId();

    protected void onResume(Activity activity) {}

    protected void onPause(Activity activity) {}
}
