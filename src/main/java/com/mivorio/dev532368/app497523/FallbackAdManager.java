/*
 * Keeps one static slot per ad presenter and forwards the activity lifecycle to each slot that is
 * set, visiting them in one fixed order and skipping null slots. As an AdCallback it also keeps a
 * static fallback index, which resetFallbackIndex zeroes and getNextFallbackNetwork raises by one
 * per call. All state is static, so every instance and every caller shares the same slots and
 * index. getNextFallbackNetwork may choose a presenter, mark it shown with this manager as its
 * callback, and bind it to a view obtained from the given layout.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements AdCallback {
    /**
     * The slots start null. In this class only getNextFallbackNetwork assigns one, creating
     * leadBoltNetwork on first selection; every other method checks for null before each call.
     */
    private static NoOpAdHelper primaryNetwork;
    private static NoOpAdHelper secondaryNetwork;
    private static NoOpAdHelper tertiaryNetwork;
    private static NoOpAdHelper quaternaryNetwork;
    private static NoOpBannerPresenter bannerNetwork;
    private static NoOpAdHelper nativeNetwork;
    private static NoOpAdHelper leadBoltNetwork;
    private static NoOpAdHelper offerNetwork;
    private static NoOpVideoPresenter videoNetwork;
    private static NoOpAdHelper richMediaNetwork;
    private static NoOpOfferPresenter promoNetwork;
    private static NoOpAdHelper spotlightNetwork;
    private static NoOpNativePresenter nativeBannerNetwork;
    private static NoOpInterstitialPresenter tileNetwork;
    private static NoOpAdHelper dynamicNetwork;
    /**
     * Shared position in the fallback order. It is zeroed by resetFallbackIndex and raised by one
     * at the start of each getNextFallbackNetwork call that gets a non-null layout.
     */
    private static int currentFallbackIndex;
    private static final boolean debugEnabled = false;
    private static final boolean verboseLogging = false;
    private static int admobIndex = -1;
    private static int leadBoltIndex = -1;
    private static int bannerIndex = -1;
    private static int nativeIndex = -1;
    private static int offerIndex = -1;
    private static int videoIndex = -1;
    private static int startIndex = 0;
    private static int richMediaIndex = -1;
    private static int promoIndex = -1;
    private static int spotlightIndex = -1;
    private static int nativeBannerIndex = -1;
    private static int tileIndex = -1;
    private static int dynamicIndex = -1;
    private static int fourteenthSlotIndex = -1;
    private static int fifteenthSlotIndex = -1;
    private static int sixteenthSlotIndex = -1;
    private static int seventeenthSlotIndex = -1;
    private static int eighteenthSlotIndex = -1;
    private static int nineteenthSlotIndex = -1;
    private static int twentiethSlotIndex = -1;
    private static int twentyFirstSlotIndex = -1;
    private static int twentySecondSlotIndex = -1;
    private static int twentyThirdSlotIndex = -1;
    private static int twentyFourthSlotIndex = -1;
    private static int twentyFifthSlotIndex = -1;
    private static int twentySixthSlotIndex = -1;
    private static int twentySeventhSlotIndex = -1;
    private static int twentyEighthSlotIndex = -1;
    private static int twentyNinthSlotIndex = -1;
    private static int thirtiethSlotIndex = -1;
    private static boolean isLoading = false;

    /**
     * Evaluates to max(0, 9) = 9 with debugEnabled false, and max(1, 9) = 9 with it true, so the
     * walk's upper bound is 9 either way.
     */
    private static final int maxFallbackIndex = Math.max(debugEnabled ? 1 : 0, 9);

    /**
     * Passes the activity to onAttach on every non-null slot, in the same slot order that onResume
     * and onPause use.
     */
    static void onCreate(Activity activity) {
        if (primaryNetwork != null) primaryNetwork.onAttach(activity);
        if (secondaryNetwork != null) secondaryNetwork.onAttach(activity);
        if (tertiaryNetwork != null) tertiaryNetwork.onAttach(activity);
        if (quaternaryNetwork != null) quaternaryNetwork.onAttach(activity);

        if (bannerNetwork != null) bannerNetwork.onAttach(activity);
        if (nativeNetwork != null) nativeNetwork.onAttach(activity);

        if (leadBoltNetwork != null) leadBoltNetwork.onAttach(activity);
        if (offerNetwork != null) offerNetwork.onAttach(activity);

        if (videoNetwork != null) videoNetwork.onAttach(activity);
        if (richMediaNetwork != null) richMediaNetwork.onAttach(activity);

        if (promoNetwork != null) promoNetwork.onAttach(activity);
        if (spotlightNetwork != null) spotlightNetwork.onAttach(activity);

        if (nativeBannerNetwork != null) nativeBannerNetwork.onAttach(activity);
        if (tileNetwork != null) tileNetwork.onAttach(activity);
        if (dynamicNetwork != null) dynamicNetwork.onAttach(activity);
    }

    /**
     * Calls getClass on each non-null slot; the results are discarded and nothing is returned or
     * changed.
     */
    static void checkNetworksLoaded() {
        if (primaryNetwork != null) primaryNetwork.getClass();
        if (secondaryNetwork != null) secondaryNetwork.getClass();
        if (tertiaryNetwork != null) tertiaryNetwork.getClass();
        if (quaternaryNetwork != null) quaternaryNetwork.getClass();

        if (bannerNetwork != null) bannerNetwork.getClass();
        if (nativeNetwork != null) nativeNetwork.getClass();

        if (leadBoltNetwork != null) leadBoltNetwork.getClass();
        if (offerNetwork != null) offerNetwork.getClass();

        if (videoNetwork != null) videoNetwork.getClass();
        if (richMediaNetwork != null) richMediaNetwork.getClass();

        if (promoNetwork != null) promoNetwork.getClass();
        if (spotlightNetwork != null) spotlightNetwork.getClass();

        if (nativeBannerNetwork != null) nativeBannerNetwork.getClass();
        if (tileNetwork != null) tileNetwork.getClass();
        if (dynamicNetwork != null) dynamicNetwork.getClass();
    }

    /**
     * Forwards onResume to every non-null slot in the fixed order; the AdPresenter default does
     * nothing unless a subclass overrides it.
     */
    static void onResume(Activity activity) {
        if (primaryNetwork != null) primaryNetwork.onResume(activity);
        if (secondaryNetwork != null) secondaryNetwork.onResume(activity);
        if (tertiaryNetwork != null) tertiaryNetwork.onResume(activity);
        if (quaternaryNetwork != null) quaternaryNetwork.onResume(activity);

        if (bannerNetwork != null) bannerNetwork.onResume(activity);
        if (nativeNetwork != null) nativeNetwork.onResume(activity);

        if (leadBoltNetwork != null) leadBoltNetwork.onResume(activity);
        if (offerNetwork != null) offerNetwork.onResume(activity);

        if (videoNetwork != null) videoNetwork.onResume(activity);
        if (richMediaNetwork != null) richMediaNetwork.onResume(activity);

        if (promoNetwork != null) promoNetwork.onResume(activity);
        if (spotlightNetwork != null) spotlightNetwork.onResume(activity);

        if (nativeBannerNetwork != null) nativeBannerNetwork.onResume(activity);
        if (tileNetwork != null) tileNetwork.onResume(activity);
        if (dynamicNetwork != null) dynamicNetwork.onResume(activity);
    }

    /**
     * Runs the same null-guarded getClass pass as checkNetworksLoaded, over the same slots in the
     * same order.
     */
    static void checkNetworksAvailable() {
        if (primaryNetwork != null) primaryNetwork.getClass();
        if (secondaryNetwork != null) secondaryNetwork.getClass();
        if (tertiaryNetwork != null) tertiaryNetwork.getClass();
        if (quaternaryNetwork != null) quaternaryNetwork.getClass();

        if (bannerNetwork != null) bannerNetwork.getClass();
        if (nativeNetwork != null) nativeNetwork.getClass();

        if (leadBoltNetwork != null) leadBoltNetwork.getClass();
        if (offerNetwork != null) offerNetwork.getClass();

        if (videoNetwork != null) videoNetwork.getClass();
        if (richMediaNetwork != null) richMediaNetwork.getClass();

        if (promoNetwork != null) promoNetwork.getClass();
        if (spotlightNetwork != null) spotlightNetwork.getClass();

        if (nativeBannerNetwork != null) nativeBannerNetwork.getClass();
        if (tileNetwork != null) tileNetwork.getClass();
        if (dynamicNetwork != null) dynamicNetwork.getClass();
    }

    /**
     * Forwards onPause to every non-null slot in the same order as onResume.
     */
    static void onPause(Activity activity) {
        if (primaryNetwork != null) primaryNetwork.onPause(activity);
        if (secondaryNetwork != null) secondaryNetwork.onPause(activity);
        if (tertiaryNetwork != null) tertiaryNetwork.onPause(activity);
        if (quaternaryNetwork != null) quaternaryNetwork.onPause(activity);

        if (bannerNetwork != null) bannerNetwork.onPause(activity);
        if (nativeNetwork != null) nativeNetwork.onPause(activity);

        if (leadBoltNetwork != null) leadBoltNetwork.onPause(activity);
        if (offerNetwork != null) offerNetwork.onPause(activity);

        if (videoNetwork != null) videoNetwork.onPause(activity);
        if (richMediaNetwork != null) richMediaNetwork.onPause(activity);

        if (promoNetwork != null) promoNetwork.onPause(activity);
        if (spotlightNetwork != null) spotlightNetwork.onPause(activity);

        if (nativeBannerNetwork != null) nativeBannerNetwork.onPause(activity);
        if (tileNetwork != null) tileNetwork.onPause(activity);
        if (dynamicNetwork != null) dynamicNetwork.onPause(activity);
    }

    /**
     * The body is empty; the slots and indexes keep their values.
     */
    static void releaseResources() {
    }

    @Override
    public final void resetFallbackIndex() {
        // Zeroing the shared index makes the next getNextFallbackNetwork call start its walk at 1.
        currentFallbackIndex = 0;
    }

    @Override
    public final void getNextFallbackNetwork(Activity activity, View fallbackLayout) {
        // With a null layout the method returns at once and the index is not advanced.
        if (fallbackLayout != null) {
            AdPresenter presenter = null;
            // The shared index is advanced before the walk, so after a reset the successive calls
            // start at 1, 2, 3 and so on.
            int startingFallbackIndex = currentFallbackIndex + 1;
            currentFallbackIndex = startingFallbackIndex;
            int i = startingFallbackIndex;
            // Walk the remaining slots; only LeadBolt can be picked here
            while (true) {
                // Example: starting at 1 with debugEnabled false, i steps through 1, 2 and onward
                // to 10, and the loop exits at 10 > 9 with presenter still null.
                if (i > maxFallbackIndex) {
                    break;
                }
                // Selecting LeadBolt needs debugEnabled true and i equal to -1; in every other
                // case i just advances.
                if (!debugEnabled || i != -1) {
                    i++;
                } else {
                    // Created on first selection and reused on later calls, since the slot is
                    // static.
                    if (leadBoltNetwork == null) {
                        leadBoltNetwork = new NoOpAdHelper();
                    }
                    presenter = leadBoltNetwork;
                    break;
                }
            }
            // The presenter is marked shown and given this manager as callback before bindView
            // runs.
            if (presenter != null) {
                presenter.callback = this;
                presenter.isShown = true;
            }
            if (presenter != null) {
                // Binding happens only when LayoutHelper.getView returns a view for fallbackLayout
                // and the presenter's layout id. A null result leaves the presenter marked shown
                // but unbound.
                View view = LayoutHelper.getView(fallbackLayout, presenter.getLayoutId());
                if (view != null) {
                    presenter.bindView(activity, view);
                }
            }
        }
    }
}
