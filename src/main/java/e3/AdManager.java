/*
 * One shared instance wraps AdMobManager for the screens. showInterstitial forwards the AdMob
 * outcome to an AdListener while it tracks whether an interstitial is on screen. The native-ad
 * loaders all make the same request, and the native flag comes from RemoteConfig.
 */
package e3;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.midelin.antivirus.admob.impl.OnAdMobCallback;
import com.midelin.antivirus.admob.manager.AdMobManager;

import d3.AdListener;
import f3.AdConfig;
import g3.RemoteConfig;

/**
 * The screens' ad facade: every ad they ask for goes through AdMobManager and its services.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    /**
     * Set true when an interstitial asked for here reports it is on screen, and false on its
     * dismissal or failure.
     */
    private boolean isShowingInterstitial = false;

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * True before any show and after a failure or dismissal; showInterstitial does not check it,
     * so callers ask here first.
     */
    public boolean canShowInterstitial() {
        return !isShowingInterstitial;
    }

    public void showInterstitial(Activity activity, AdConfig.AdPlacement placement, AdListener listener) {
        AdMobManager.getInstance().showInterstitial(activity, new OnAdMobCallback() {
            @Override
            public void onFailed() {
                // Reset before the listener runs, so the listener already sees canShowInterstitial
                // true.
                isShowingInterstitial = false;
                listener.onAdFailed();
            }

            @Override
            public void onShowed() {
                // Not forwarded; because it is set before the impression arrives, the listener's
                // onAdImpression sees canShowInterstitial false.
                isShowingInterstitial = true;
            }

            @Override
            public void onDismiss() {
                // Cleared before forwarding, so a dismissal handler can already start the next
                // interstitial.
                isShowingInterstitial = false;
                listener.onAdDismissed();
            }

            @Override
            public void onImpression() {
                listener.onAdImpression();
            }
        });
    }

    public boolean shouldLoadNativeAds() {
        return RemoteConfig.getInstance().getBoolean("native_ads");
    }

    public void loadRateNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        // All four native loaders send this same request; only the method name says which screen
        // asks.
        AdMobManager.getInstance().requestNativeBanner(activity, listener);
    }

    public void loadExitNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        AdMobManager.getInstance().requestNativeBanner(activity, listener);
    }

    public void loadNoInternetNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        AdMobManager.getInstance().requestNativeBanner(activity, listener);
    }

    public void loadScannedNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener listener) {
        AdMobManager.getInstance().requestNativeBanner(activity, listener);
    }
}
