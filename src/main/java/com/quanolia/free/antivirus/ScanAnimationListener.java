/*
 * Runs when the scan screen's Lottie animation ends: animates the title in through AnimationUtil,
 * then either shows the SCANNED_SECURITY interstitial or moves the owner activity straight to its
 * ad-and-close step. ScanInterstitialListener takes over after an interstitial, so both paths end
 * in ScannedSecureActivity.proceedToNext.
 */
package com.quanolia.free.antivirus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.TextView;

import b3.AnimationUtil;

import e3.AdManager;

import f3.AdConfig;

import g3.RemoteConfig;

class ScanAnimationListener extends AnimatorListenerAdapter {

    final TextView titleView;
    final Activity hostActivity;
    final ScannedSecureActivity owner;

    ScanAnimationListener(ScannedSecureActivity owner, TextView titleView, Activity hostActivity) {
        this.owner = owner;
        this.titleView = titleView;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimationUtil.animateIn(titleView, 0L, 1500L, () -> tryShowInterstitial(hostActivity));
    }

    private void tryShowInterstitial(Activity activity) {
        // Both the remote flag security_inter and AdManager's own gate must allow it; otherwise no
        // interstitial is shown.
        if (RemoteConfig.getInstance().getBoolean("security_inter") && AdManager.getInstance().canShowInterstitial()) {
            AdManager.getInstance().showInterstitial(activity, AdConfig.AdPlacement.SCANNED_SECURITY, new ScanInterstitialListener(this));
        } else {
            ScannedSecureActivity.proceedToNext(owner);
        }
    }
}
