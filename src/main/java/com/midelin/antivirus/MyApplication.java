/*
 * Runs once when the process starts: sets up AdMobManager, then starts preloading app-open and
 * interstitial ads; init must come first.
 */
package com.midelin.antivirus;

import android.app.Application;

import com.midelin.antivirus.admob.manager.AdMobManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AdMobManager.getInstance().init(this);
        AdMobManager.getInstance().requestOpen();
        AdMobManager.getInstance().requestInterstitial();
    }
}
