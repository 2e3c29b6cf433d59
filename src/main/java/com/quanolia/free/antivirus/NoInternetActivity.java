/*
 * Keeps the user on a no-connection screen until a network is found. Tapping retry swaps the
 * button for a spinning RotateLoading view, waits two seconds, then asks
 * AppUtils.isNetworkAvailable; on success the screen finishes, otherwise the button comes back.
 * Back presses are swallowed, and a native ad may be requested at creation and released in
 * onDestroy.
 */
package com.quanolia.free.antivirus;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import b3.AppUtils;
import b3.LayoutIds;
import b3.ViewIds;

import com.google.android.gms.ads.nativead.NativeAd;

import e3.AdManager;

public class NoInternetActivity extends AppCompatActivity {

    private NativeAd nativeAd = null;

    private void setupViews() {
        RotateLoading loading = findViewById(ViewIds.loadingView);
        Button retryButton = findViewById(ViewIds.retryButton);
        // The lambda captures both views so onRetryClick and the later checkConnection work on the
        // same instances without storing them in fields.
        retryButton.setOnClickListener((view) -> onRetryClick(retryButton, loading, view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityNoInternet);
        setupViews();
        loadNativeAd();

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

    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    private void loadNativeAd() {
        AdManager adManager = AdManager.getInstance();
        if (adManager.shouldLoadNativeAds()) {
            findViewById(ViewIds.adPlaceholder).setVisibility(View.GONE);
            // The placeholder is hidden before the request; the callback stores the returned ad so
            // onDestroy can destroy it.
            adManager.loadNoInternetNativeAd(this, this::setNativeAd);
        }
    }

    private void onRetryClick(Button retryButton, RotateLoading loading, View view) {
        retryButton.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // The delayed check below runs on the main looper, since a no-argument Handler binds to
        // the calling thread's looper and clicks arrive on the main thread.
        loading.start();

        // Check the connection again after a short delay
        new Handler().postDelayed(() -> checkConnection(retryButton, loading), 2000);
    }

    private void checkConnection(Button retryButton, RotateLoading loading) {
        if (AppUtils.isNetworkAvailable(this)) {
            // The user connected back to the internet
            finish();
        } else {
            // Restore the retry button
            retryButton.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        }
    }
}
