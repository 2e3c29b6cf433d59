package com.quanolia.free.antivirus;

import d3.AdListener;

/**
 * A failed interstitial and a dismissed one both continue the scan flow; an impression alone does
 * not.
 */
class ScanInterstitialListener implements AdListener {

    final ScanAnimationListener outer;

    ScanInterstitialListener(ScanAnimationListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdFailed() {
        ScannedSecureActivity.proceedToNext(outer.owner);
    }

    @Override
    public void onAdDismissed() {
        ScannedSecureActivity.proceedToNext(outer.owner);
    }

    @Override
    public void onAdImpression() {

    }
}
