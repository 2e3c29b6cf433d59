/*
 * Listener that AdMobManager.showInterstitial notifies of an interstitial's failure, display,
 * dismissal and impression.
 */
package com.midelin.antivirus.admob.impl;

public interface OnAdMobCallback {
    void onFailed();

    void onShowed();

    void onDismiss();

    void onImpression();
}
