// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Empty here; the SDK's LoadAdError also carries response info.
 */
public class LoadAdError extends AdError {
}
