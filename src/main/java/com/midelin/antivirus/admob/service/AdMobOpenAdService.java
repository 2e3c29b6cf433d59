/*
 * Preloads one app-open ad per OPEN_AD position and shows one whenever the whole app comes to the
 * foreground. Activity lifecycle callbacks keep currentActivity pointing at the latest started or
 * resumed activity. The process lifecycle's ON_START calls showAdIfAvailable, which takes the
 * lowest-position loaded ad and shows it over that activity. isShowingAd blocks a second ad while
 * one is on screen, and dismissal refills empty positions. The constructor registers both
 * observers, so each instance hooks itself into the application.
 */
package com.midelin.antivirus.admob.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.midelin.antivirus.MyApplication;
import com.midelin.antivirus.admob.constant.AdMobUnitId;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Map;
import java.util.TreeMap;

public class AdMobOpenAdService implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Maps each position in OPEN_AD to its loaded ad; ascending TreeMap order gives lower
     * positions priority.
     */
    private final Map<Integer, AppOpenAd> map;
    private final MyApplication myApplication;
    /**
     * Set true only when the SDK reports the ad shown, and back to false on dismissal.
     */
    private boolean isShowingAd = false;
    /**
     * Cleared when any activity is destroyed, so no ad is shown until another activity starts or
     * resumes.
     */
    private Activity currentActivity;

    public AdMobOpenAdService(MyApplication myApplication) {
        this.map = new TreeMap<>();
        this.myApplication = myApplication;

        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void requestUnavailable() {
        for (int i = 0; i < AdMobUnitId.OPEN_AD.length; i++) {
            if (map.get(i) == null) {
                request(i);
            }
        }
    }

    private void request(int index) {
        // Requests ads laid out for portrait orientation.
        AppOpenAd.load(myApplication,
                AdMobUnitId.OPEN_AD[index],
                new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);

                        map.remove(index);
                        map.put(index, appOpenAd);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The position stays empty until requestUnavailable runs again, which in
                        // this class happens after a dismissal.
                        super.onAdFailedToLoad(loadAdError);
                    }
                });
    }

    // Takes the loaded ad with the lowest index and starts reloading that slot.
    private AppOpenAd getAvailableAd() {
        for (Map.Entry<Integer, AppOpenAd> entry : map.entrySet()) {
            AppOpenAd ad = entry.getValue();

            map.remove(entry.getKey());
            request(entry.getKey());

            return ad;
        }

        return null;
    }

    public void showAdIfAvailable() {
        // Without an activity there is nothing to show the ad over.
        if (currentActivity == null) {
            return;
        }

        if (isShowingAd) {
            return;
        }

        // The ad is taken and its slot reloaded only once it can be shown.
        AppOpenAd appOpenAd = getAvailableAd();
        if (appOpenAd == null) {
            return;
        }

        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                // The shown ad's position was already re-requested by getAvailableAd; this call
                // covers positions whose loads failed.
                requestUnavailable();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        appOpenAd.show(currentActivity);
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts, not for every
     * activity. If no load has finished by then, as can happen right after launch, nothing is
     * shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
