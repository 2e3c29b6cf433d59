/*
 * Single shared entry point for the ads code. init starts the Mobile Ads SDK and builds the
 * interstitial, native-banner and app-open services, and the other methods delegate to them.
 * showInterstitial pulls a preloaded interstitial, relays its full-screen events to the caller's
 * OnAdMobCallback, and asks the service to refill empty slots after a failure or dismissal. init
 * must run before any other instance method, because the service fields stay null until then.
 */
package com.midelin.antivirus.admob.manager;

import android.app.Activity;

import com.midelin.antivirus.MyApplication;
import com.midelin.antivirus.admob.impl.OnAdMobCallback;
import com.midelin.antivirus.admob.service.AdMobInterstitialService;
import com.midelin.antivirus.admob.service.AdMobNativeBannerService;
import com.midelin.antivirus.admob.service.AdMobOpenAdService;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdMobManager {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile AdMobManager instance;

    private AdMobInterstitialService adMobInterstitialService;
    private AdMobNativeBannerService adMobNativeBannerService;
    private AdMobOpenAdService adMobOpenAdService;

    /**
     * Lazily creates the instance; the lock is taken only while the field is still null, so later
     * calls just read it.
     */
    public static AdMobManager getInstance() {
        if (instance == null) {
            synchronized (AdMobManager.class) {
                if (instance == null) {
                    instance = new AdMobManager();
                }
            }
        }
        return instance;
    }

    public void init(MyApplication context) {
        MobileAds.initialize(context);

        adMobInterstitialService = new AdMobInterstitialService(context);
        adMobNativeBannerService = new AdMobNativeBannerService(context);
        adMobOpenAdService = new AdMobOpenAdService(context);
    }

    public void requestInterstitial() {
        adMobInterstitialService.requestUnavailable();
    }

    public void requestNativeBanner(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        adMobNativeBannerService.request(activity, listener);
    }

    public void requestOpen() {
        adMobOpenAdService.requestUnavailable();
    }

    /**
     * With no loaded ad, onFailed fires at once on the calling thread and a refill is requested;
     * the caller gets no other event for this call.
     */
    public void showInterstitial(Activity activity, OnAdMobCallback onAdMobCallback) {
        InterstitialAd ad = adMobInterstitialService.getAvailableAd();

        if (ad == null) {
            onAdMobCallback.onFailed();
            adMobInterstitialService.requestUnavailable();
            return;
        }

        // The callback is attached before show so that every full-screen event of this ad reaches
        // the caller.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                onAdMobCallback.onFailed();
                adMobInterstitialService.requestUnavailable();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                onAdMobCallback.onShowed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                onAdMobCallback.onDismiss();
                // The dismissed ad's slot was already re-requested when getAvailableAd took it;
                // this call fills any other slot that is still empty.
                adMobInterstitialService.requestUnavailable();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                onAdMobCallback.onImpression();
            }
        });
        ad.show(activity);
    }
}
