/*
 * Shows an exit confirmation screen with two buttons: one closes the whole task stack through
 * finishAffinity, the other only finishes this screen. onCreate wires the buttons, may request a
 * native ad whose callback stores it in nativeAd so onDestroy can release it, and swallows back
 * presses so a button must be chosen.
 */
package com.quanolia.free.antivirus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import b3.LayoutIds;
import b3.ViewIds;

import com.google.android.gms.ads.nativead.NativeAd;

import e3.AdManager;

/**
 * Screen offering to exit the app or stay, with a native ad placement.
 */
public class ExitActivity extends AppCompatActivity {

    /**
     * Null until the ad callback delivers an ad; stays null if ads are off or the load never calls
     * back.
     */
    private NativeAd nativeAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityExit);

        setupButtons();
        loadNativeAd();

        // Prevent back button from closing this activity
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Do nothing
            }
        });
    }

    private void setupButtons() {
        Button exitButton = findViewById(ViewIds.exitButton);
        exitButton.setOnClickListener(this::onExitClick);

        Button stayButton = findViewById(ViewIds.stayButton);
        stayButton.setOnClickListener(this::onStayClick);
    }

    private void onExitClick(View view) {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity();
    }

    private void onStayClick(View view) {
        finish();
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
            adManager.loadExitNativeAd(this, this::setNativeAd);
        }
    }
}
