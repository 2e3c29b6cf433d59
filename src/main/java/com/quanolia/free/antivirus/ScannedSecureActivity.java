/*
 * Shows a scan result screen: the Lottie animation plays with the message passed in the
 * message_string extra, and when it ends ScanAnimationListener animates the title in and may show
 * an interstitial. Either way proceedToNext is reached, which requests the scanned native ad and
 * reveals the close button; a delivered ad is stored and its placeholder grows to 200 dp. Back
 * presses are swallowed, so the close button is the exit offered on screen.
 */
package com.quanolia.free.antivirus;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import b3.AnimationUtil;
import b3.LayoutIds;
import b3.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;

import e3.AdManager;

public class ScannedSecureActivity extends AppCompatActivity {

    private NativeAd nativeAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityScannedSecure);

        startScanAnimation();

        // Disable the back button
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disabled: Do nothing on back press
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) nativeAd.destroy();
    }

    /**
     * Scales by screen density and truncates: 200 dp at density 2.625 gives 525 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    private void startScanAnimation() {
        LottieAnimationView animationView = findViewById(ViewIds.scanAnimation);
        TextView titleView = findViewById(ViewIds.scanMessage);

        String msg = getIntent().getStringExtra("message_string");
        titleView.setText(msg);

        animationView.playAnimation();
        // The activity is passed both as owner and as host, so the listener can show the
        // interstitial on it and later call proceedToNext.
        animationView.addAnimatorListener(new ScanAnimationListener(this, titleView, this));
    }

    /* ========================== ---- AD RELATED STUFF ----- ================================= */

    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // The placeholder only starts growing once an ad has actually arrived.
        animateAdHeight();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void setupAdAndCloseButton() {
        // Unlike the other screens, there is no shouldLoadNativeAds check here, and the request
        // starts only after the scan animation step, not in onCreate.
        AdManager.getInstance().loadScannedNativeAd(this, this::setNativeAd);

        Button closeButton = findViewById(ViewIds.closeButton);
        AnimationUtil.animateIn(closeButton, 200L, 400L, null);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * Grows the placeholder from 0 to 200 dp over one second; at density 3 that is 0 up to 600 px.
     * Each frame writes the height back through setLayoutParams so the layout updates.
     */
    private void animateAdHeight() {
        View adContainer = findViewById(ViewIds.adPlaceholder);
        ValueAnimator animator = ValueAnimator.ofInt(0, dpToPx(200));
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt animates Integer values, so the cast matches what getAnimatedValue
                // returns.
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                params.height = height;
                adContainer.setLayoutParams(params);
            }
        });
        animator.start();
    }

    // Helper to proceed to next state (called from listeners)
    static void proceedToNext(ScannedSecureActivity activity) {
        activity.setupAdAndCloseButton();
    }
}
