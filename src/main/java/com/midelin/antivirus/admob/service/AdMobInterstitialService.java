/*
 * Keeps at most one loaded interstitial per INTERSTITIAL_AD position in a sorted map.
 * requestUnavailable starts a load for every empty position, and each load success stores its ad
 * under that position. getAvailableAd hands out the lowest loaded position and reloads it.
 */
package com.midelin.antivirus.admob.service;

import android.content.Context;

import com.midelin.antivirus.admob.constant.AdMobUnitId;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;
import java.util.TreeMap;

public class AdMobInterstitialService {

    /**
     * Keyed by array position; TreeMap iterates in ascending order, which is what makes position 0
     * the first choice.
     */
    private final Map<Integer, InterstitialAd> map;
    private final Context context;

    public AdMobInterstitialService(Context context) {
        this.map = new TreeMap<>();
        this.context = context;
    }

    public void requestUnavailable() {
        for (int i = 0; i < AdMobUnitId.INTERSTITIAL_AD.length; i++) {
            if (map.get(i) == null) {
                request(i);
            }
        }
    }

    private void request(int index) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context,
                AdMobUnitId.INTERSTITIAL_AD[index],
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        map.remove(index);
                        map.put(index, interstitialAd);
                    }

                    // A failed load leaves its position empty until the next requestUnavailable
                    // call.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                });
    }

    // Takes the loaded ad with the lowest index and starts reloading that slot.
    public InterstitialAd getAvailableAd() {
        for (Map.Entry<Integer, InterstitialAd> entry : map.entrySet()) {
            InterstitialAd ad = entry.getValue();

            // Removing and then returning without advancing the iterator avoids a
            // ConcurrentModificationException.
            map.remove(entry.getKey());
            request(entry.getKey());

            return ad;
        }

        // Null when no position holds a loaded ad, for example before any load completes.
        return null;
    }
}
