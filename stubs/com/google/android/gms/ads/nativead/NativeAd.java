// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here.
package com.google.android.gms.ads.nativead;

import android.util.Log;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs; the real SDK's destroy frees the ad's resources.
     */
    public void destroy() {
        Log.i("Ads", "destroy " + adUnitId);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
