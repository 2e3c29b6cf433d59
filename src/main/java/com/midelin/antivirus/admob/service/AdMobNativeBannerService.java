/*
 * Each request builds a fresh AdLoader on the context given at construction and loads one ad; the
 * activity passed to request only decides, once the ad arrives, whether to hand it on or destroy
 * it.
 */
package com.midelin.antivirus.admob.service;

import android.app.Activity;
import android.content.Context;

import com.midelin.antivirus.admob.constant.AdMobUnitId;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads one native ad per request for the first ID of AdMobUnitId.NATIVE_AD. A failed load hands
 * nothing on.
 */
public class AdMobNativeBannerService {

    private final Context context;

    public AdMobNativeBannerService(Context context) {
        this.context = context;
    }

    public void request(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        // Always the first native unit; this class never tries the other entries of NATIVE_AD.
        AdLoader adLoader = new AdLoader.Builder(context, AdMobUnitId.NATIVE_AD[0])
                .forNativeAd(nativeAd -> {
                    // A screen closed meanwhile has already run its onDestroy, so nothing else
                    // would destroy this ad.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // From here the listener holds the ad; nothing in this class destroys it
                    // later.
                    listener.onNativeAdLoaded(nativeAd);
                })
                .build();
        // No loader is reused, so two calls in a row start two separate loads.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
