/*
 * Asks the user for a star rating and routes them by it. Picking a rating hides the later button
 * and shows either a rate button that opens the store link or a feedback button that calls
 * AppUtils.sendFeedback, with the title text switched to match. Every button finishes the screen
 * first. A native ad may be requested at creation and is destroyed with the activity.
 */
package com.quanolia.free.antivirus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b3.AppUtils;
import b3.LayoutIds;
import b3.StringIds;
import b3.ViewIds;

import com.google.android.gms.ads.nativead.NativeAd;

import e3.AdManager;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RateActivity extends AppCompatActivity {

    private NativeAd nativeAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRate);
        setupRatingViews();
        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) nativeAd.destroy();
    }

    private void setupRatingViews() {
        Button laterButton = findViewById(ViewIds.laterButton);
        laterButton.setOnClickListener(this::onLaterClick);
        Button rateButton = findViewById(ViewIds.rateButton);
        rateButton.setOnClickListener(this::onRateClick);
        Button feedbackButton = findViewById(ViewIds.feedbackButton);
        feedbackButton.setOnClickListener(this::onFeedbackClick);
        TextView titleView = findViewById(ViewIds.rateTitle);

        MaterialRatingBar ratingBar = findViewById(ViewIds.ratingBar);
        ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Strictly greater than 4: a rating of 4.0 takes the feedback branch, while 4.5 or
                // 5 shows the rate button.
                if (rating > 4) {
                    titleView.setText(StringIds.ratePositive);
                    // The later button is hidden in both branches, so once a rating is chosen only
                    // the rate or feedback button remains.
                    laterButton.setVisibility(View.GONE);
                    rateButton.setVisibility(View.VISIBLE);
                    feedbackButton.setVisibility(View.GONE);
                } else {
                    titleView.setText(StringIds.rateNegative);
                    laterButton.setVisibility(View.GONE);
                    rateButton.setVisibility(View.GONE);
                    feedbackButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onLaterClick(View view) {
        finish();
    }

    private void onRateClick(View view) {
        // finish only schedules the teardown, so this activity can still be used as the context
        // for opening the store link right after.
        finish();
        AppUtils.openLink(this, AppUtils.getStoreLink(this));
    }

    private void onFeedbackClick(View view) {
        finish();
        AppUtils.sendFeedback(this);
    }

    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    private void loadNativeAd() {
        AdManager adManager = AdManager.getInstance();
        if (adManager.shouldLoadNativeAds()) {
            findViewById(ViewIds.adPlaceholder).setVisibility(View.GONE);
            adManager.loadRateNativeAd(this, this::setNativeAd);
        }
    }
}
