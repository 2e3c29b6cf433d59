// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here.
// What the stand-in's interstitial and app-open ads share: results arrive through the main looper,
// never inside the call, as with the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The stand-in shows nothing and closes at once: showed, impression, then dismissed. */
    public void show(Activity activity) {
        Log.i("Ads", "show " + adUnitId + " on " + activity.getClass().getSimpleName());
        post(() -> {
            // The stub never calls onAdFailedToShowFullScreenContent, which the SDK calls when a
            // show fails.
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
