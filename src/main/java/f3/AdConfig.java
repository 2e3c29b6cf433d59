/*
 * Holds the placement enum that callers pass to AdManager.showInterstitial; it has one value.
 */
package f3;

public class AdConfig {

    /**
     * Where in the app an ad is asked for.
     */
    public enum AdPlacement {
        SCANNED_SECURITY
    }
}
