/*
 * AdManager calls these from its AdMob callback; the showed event is not passed on.
 */
package d3;

/**
 * Receives the outcome of one AdManager.showInterstitial call.
 */
public interface AdListener {
    void onAdFailed();

    void onAdDismissed();

    void onAdImpression();
}
