// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in has no ad network to reach, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
