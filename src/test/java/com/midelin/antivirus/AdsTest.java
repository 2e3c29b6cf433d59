/*
 * Robolectric tests of the ad layer: interstitial and app-open shows through AdMobManager,
 * AdManager's forwarding and hold-back flag, native-ad delivery, and unit-name lookup. Each
 * full-screen show logs "show <unit> on <Activity>" under tag Ads at the moment of the call, while
 * its callbacks and every ad load arrive on later main-looper turns, so the tests idle the looper
 * before they assert. Callback results go into events in arrival order, and adShows reads the Ads
 * log.
 */
package com.midelin.antivirus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.midelin.antivirus.admob.constant.AdMobUnitId;
import com.midelin.antivirus.admob.impl.OnAdMobCallback;
import com.midelin.antivirus.admob.manager.AdMobManager;
import com.quanolia.free.antivirus.ExitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import d3.AdListener;
import e3.AdManager;
import f3.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * JUnit makes a new instance for each test, so events starts empty in each.
     */
    private final List<String> events = new ArrayList<>();
    private ActivityController<ExitActivity> controller;

    @Before
    public void setUp() {
        // Installs the lifecycle-process provider that a device would start with the app, so the
        // app sees foreground and background changes; the open-ad test depends on them.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        // Screens started by startScreen are taken down, then a second of looper time lets posted
        // loads and callbacks finish before the next test.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ExitActivity startScreen() {
        controller = Robolectric.buildActivity(ExitActivity.class).setup();
        return controller.get();
    }

    /**
     * Substring match: "INTERSTITIAL" picks lines such as "show YOUR_INTERSTITIAL_AD_UNIT_ID_0 on
     * ScannedSecureActivity", because the kind is part of the unit id.
     */
    private static List<String> adShows(String kind) {
        return ShadowLog.getLogsForTag("Ads").stream()
                .map(log -> log.msg).filter(msg -> msg.contains(kind)).collect(Collectors.toList());
    }

    private final OnAdMobCallback recorder = new OnAdMobCallback() {
        @Override
        public void onFailed() {
            events.add("failed");
        }

        @Override
        public void onShowed() {
            events.add("showed");
        }

        @Override
        public void onDismiss() {
            events.add("dismiss");
        }

        @Override
        public void onImpression() {
            events.add("impression");
        }
    };

    @Test
    public void appStartLoadsAdsThenInterstitialsShowLowestSlotFirst() {
        // This first idle delivers the ads whose loads were posted at app start, so the slots are
        // filled before any show.
        shadowOf(getMainLooper()).idle();
        ExitActivity activity = startScreen();

        // Both shows are called before the looper runs; the first takes slot 0, so the second gets
        // slot 1, and each logs at its call.
        AdMobManager.getInstance().showInterstitial(activity, recorder);
        AdMobManager.getInstance().showInterstitial(activity, recorder);
        shadowOf(getMainLooper()).idle();

        // Each show reports showed, impression, dismiss, and the second show's events come only
        // after the first's.
        assertEquals(Arrays.asList("showed", "impression", "dismiss", "showed", "impression", "dismiss"), events);
        assertEquals(Arrays.asList("show " + AdMobUnitId.INTERSTITIAL_AD[0] + " on ExitActivity",
                "show " + AdMobUnitId.INTERSTITIAL_AD[1] + " on ExitActivity"), adShows("INTERSTITIAL"));
    }

    @Test
    public void openAdShowsOnCurrentScreenWhenAppComesToForeground() {
        shadowOf(getMainLooper()).idle();
        startScreen();
        // Starting the screen brings the app to the foreground, which shows the loaded open ad on
        // it.
        assertEquals(Arrays.asList("show " + AdMobUnitId.OPEN_AD[0] + " on ExitActivity"), adShows("OPEN"));

        // Back in the foreground after leaving it: the taken slot was loaded again meanwhile.
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        assertEquals(2, adShows("OPEN").size());
        // Equal lines show that the reloaded slot 0 was used again, not the next slot.
        assertEquals(adShows("OPEN").get(0), adShows("OPEN").get(1));
    }

    @Test
    public void adManagerHandsOnTheOutcomeAndHoldsBackWhileShowing() {
        // Nothing is loaded before the main looper runs: the first show fails at once and loads
        // every slot.
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).get();
        AdListener listener = new AdListener() {
            @Override
            public void onAdFailed() {
                // Each entry records the hold-back flag as it reads inside that callback.
                events.add("failed " + AdManager.getInstance().canShowInterstitial());
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed " + AdManager.getInstance().canShowInterstitial());
            }

            @Override
            public void onAdImpression() {
                events.add("impression " + AdManager.getInstance().canShowInterstitial());
            }
        };

        AdManager.getInstance().showInterstitial(activity, AdConfig.AdPlacement.SCANNED_SECURITY, listener);
        assertEquals(Arrays.asList("failed true"), events);
        // Idling lets the loads started by the failed show deliver, so the second show finds a
        // loaded slot.
        shadowOf(getMainLooper()).idle();
        AdManager.getInstance().showInterstitial(activity, AdConfig.AdPlacement.SCANNED_SECURITY, listener);
        shadowOf(getMainLooper()).idle();

        // No "showed" entry appears because AdManager does not forward it; the impression sees
        // false because onShowed ran first, and the dismissal sees true because the flag is
        // cleared before forwarding.
        assertEquals(Arrays.asList("failed true", "impression false", "dismissed true"), events);
    }

    @Test
    public void nativeAdReachesOpenScreenAndIsDestroyedForClosedOne() {
        ExitActivity activity = startScreen();
        NativeAd.OnNativeAdLoadedListener listener = nativeAd -> events.add("loaded");

        // The screen is still open when the ad arrives, so the listener gets it.
        AdMobManager.getInstance().requestNativeBanner(activity, listener);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events);

        AdMobManager.getInstance().requestNativeBanner(activity, listener);
        // Finishing before the load is delivered makes the service destroy the ad instead of
        // passing it on, so events stays unchanged.
        activity.finish();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events);
        // Only the second ad is destroyed: the test listener never destroys the first.
        assertEquals(Arrays.asList("destroy " + AdMobUnitId.NATIVE_AD[0]), adShows("NATIVE"));
    }

    @Test
    public void unitNamesGiveTheSlotOrNone() {
        // A unit's index in its own list gives "eCpm-<index>", so INTERSTITIAL_AD[3] gives
        // "eCpm-3"; a unit from another list, or any other string, gives "NONE".
        assertEquals("eCpm-3", AdMobUnitId.getInterstitialName(AdMobUnitId.INTERSTITIAL_AD[3]));
        assertEquals("eCpm-29", AdMobUnitId.getOpenName(AdMobUnitId.OPEN_AD[29]));
        assertEquals("NONE", AdMobUnitId.getInterstitialName(AdMobUnitId.OPEN_AD[3]));
        assertEquals("NONE", AdMobUnitId.getOpenName("unknown"));
        // The flags read their in-app defaults: native_ads is set true, and an unknown key reads
        // false.
        assertTrue(AdManager.getInstance().shouldLoadNativeAds());
        assertFalse(g3.RemoteConfig.getInstance().getBoolean("unknown"));
    }
}
