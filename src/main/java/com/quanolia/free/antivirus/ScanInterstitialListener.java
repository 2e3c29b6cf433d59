/*
 * Finishes the interstitial branch started by ScanAnimationListener: whether the ad fails or is
 * dismissed, the owner screen proceeds to its native ad and close button; impressions need no
 * action.
 */
package com.quanolia.free.antivirus;

import d3.AdListener;

class ScanInterstitialListener implements AdListener {

    final ScanAnimationListener scanAnimationListener;

    ScanInterstitialListener(ScanAnimationListener scanAnimationListener) {
        this.scanAnimationListener = scanAnimationListener;
    }

    @Override
    public void onAdFailed() {
        ScannedSecureActivity.proceedToNext(scanAnimationListener.owner);
    }

    @Override
    public void onAdDismissed() {
        ScannedSecureActivity.proceedToNext(scanAnimationListener.owner);
    }

    @Override
    public void onAdImpression() {

    }
}
