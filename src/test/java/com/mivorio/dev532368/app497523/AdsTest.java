/*
 * Runs under Robolectric with FallbackAdManager's lifecycle hooks replaced by
 * RecordingFallbackAdManager, which writes each call into a shared list. The first test drives
 * both screens through setup and pause and checks the recorded order. The others use the real
 * classes: the fallback index read by reflection, an anonymous AdPresenter with its hooks forced
 * on, and the AdMob helper after a failed load.
 */
package com.mivorio.dev532368.app497523;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The ad hooks, the fallback and presenter rules, the interstitial's close and failure paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsTest.RecordingFallbackAdManager.class,
        instrumentedPackages = "com.mivorio.dev532368.app497523.FallbackAdManager")
public class AdsTest {
    /** Records the lifecycle calls the screens forward, in place of FallbackAdManager's. */
    @Implements(FallbackAdManager.class)
    public static class RecordingFallbackAdManager {
        /**
         * Static and shared across tests, so a reader clears it first, as the lifecycle test does.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void onCreate(Activity activity) {
            calls.add("onCreate " + activity.getClass().getSimpleName());
        }

        @Implementation
        protected static void onResume(Activity activity) {
            calls.add("onResume " + activity.getClass().getSimpleName());
        }

        @Implementation
        protected static void onPause(Activity activity) {
            calls.add("onPause " + activity.getClass().getSimpleName());
        }
    }

    @Test
    public void bothScreensForwardTheirLifecycleToTheAdManager() {
        RecordingFallbackAdManager.calls.clear();
        // setup runs create, start and resume, so each screen records onCreate, onResume and then
        // onPause; there is no onDestroy hook to record.
        Robolectric.buildActivity(Gallery66487.class).setup().pause();
        Robolectric.buildActivity(Gallery66487_Content.class).setup().pause();
        assertEquals(Arrays.asList("onCreate Gallery66487", "onResume Gallery66487", "onPause Gallery66487",
                "onCreate Gallery66487_Content", "onResume Gallery66487_Content", "onPause Gallery66487_Content"),
                RecordingFallbackAdManager.calls);
    }

    @Test
    public void fallbackIndexMovesOnlyWithALayoutAndResetsToZero() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FallbackAdManager manager = new FallbackAdManager();
        // currentFallbackIndex is static, hence getInt(null); reflection reads it without changing
        // its declared access.
        Field index = FallbackAdManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        manager.resetFallbackIndex();
        // A null layout must leave the index where reset put it; each real layout below moves it
        // by one, from 0 to 1 to 2.
        manager.getNextFallbackNetwork(activity, null);
        assertEquals(0, index.getInt(null));
        manager.getNextFallbackNetwork(activity, new FrameLayout(activity));
        manager.getNextFallbackNetwork(activity, new FrameLayout(activity));
        assertEquals(2, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }

    @Test
    public void presenterShowsOnlyWithActivityAndContainerThenSlidesAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdPresenter presenter = new AdPresenter() {
            @Override
            protected boolean canShow() {
                return true;
            }

            @Override
            protected boolean bindView(Activity parent, View view) {
                return true;
            }

            @Override
            protected int getLayoutId() {
                return R.layout.index_grid_entry;
            }
        };
        // A missing activity, a missing container and the no-op helper all refuse, and none of
        // them adds a child.
        assertFalse(presenter.show(null, container, ScrollDirection.DOWN));
        assertFalse(presenter.show(activity, null, ScrollDirection.DOWN));
        assertFalse(new NoOpAdHelper().show(activity, container, ScrollDirection.DOWN));
        assertEquals(0, container.getChildCount());
        assertTrue(presenter.show(activity, container, ScrollDirection.DOWN));
        View ad = container.getChildAt(0);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Twenty-one seconds of main-looper time must cover the presenter's delay and its
        // slide-out, after which the ad is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void interstitialFailureClearsTheAdAndTheNextShowLoadsShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMobInterstitialHelper helper = new AdMobInterstitialHelper();
        helper.interstitialAd = new InterstitialAd(activity);
        // The failure callback must clear the helper's ad, so the next show starts a fresh one.
        new InterstitialAdListener(helper).onAdFailedToLoad(3);
        assertNull(helper.interstitialAd);
        List<String> dismissed = new ArrayList<>();
        // show returns true only when loading is false again after loadAd, so here the load
        // finished, the ad showed and the dismissal ran, all within this one call and with no
        // looper idling.
        assertTrue(helper.show(activity, () -> dismissed.add("closed")));
        assertEquals(Arrays.asList("closed"), dismissed);
        // After the close, the helper holds no ad and no activity, so the next show creates and
        // loads a new ad.
        assertNull(helper.interstitialAd);
        assertNull(InterstitialHelperBase.activityContext);
    }
}
