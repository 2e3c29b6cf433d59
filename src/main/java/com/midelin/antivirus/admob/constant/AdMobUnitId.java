/*
 * Holds the application ID and four ordered lists of ad unit IDs, one per ad format, plus lookups
 * from an interstitial or app-open unit ID back to a label. The array position of each ID matters
 * elsewhere. The interstitial and app-open services use that position as the key of a sorted map,
 * so lower positions are handed out first. The lookup methods turn the same position into the
 * label.
 */
package com.midelin.antivirus.admob.constant;

public class AdMobUnitId {
    /**
     * Application-level ID, separate from the per-format unit IDs below.
     */
    public static final String ADMOB_APPLICATION_ID = "YOUR_ADMOB_APPLICATION_ID";

    /**
     * Forty interstitial unit IDs, positions 0 to 39. AdMobInterstitialService loads one ad per
     * position and keys it by that position. Reordering entries therefore changes which unit is
     * served first and which label getInterstitialName reports, and adding an entry adds a load
     * request at startup.
     */
    public static final String[] INTERSTITIAL_AD = {
            "YOUR_INTERSTITIAL_AD_UNIT_ID_0",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_4",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_5",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_6",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_7",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_8",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_9",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_10",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_11",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_12",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_13",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_14",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_15",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_16",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_17",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_18",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_19",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_20",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_21",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_22",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_23",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_24",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_25",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_26",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_27",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_28",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_29",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_30",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_31",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_32",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_33",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_34",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_35",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_36",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_37",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_38",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_39",
    };

    /**
     * Thirty app-open unit IDs, positions 0 to 29, used by AdMobOpenAdService in the same way: one
     * preload per position, the lowest loaded position is shown first, and getOpenName labels by
     * position.
     */
    public static final String[] OPEN_AD = {
            "YOUR_OPEN_AD_UNIT_ID_0",
            "YOUR_OPEN_AD_UNIT_ID_1",
            "YOUR_OPEN_AD_UNIT_ID_2",
            "YOUR_OPEN_AD_UNIT_ID_3",
            "YOUR_OPEN_AD_UNIT_ID_4",
            "YOUR_OPEN_AD_UNIT_ID_5",
            "YOUR_OPEN_AD_UNIT_ID_6",
            "YOUR_OPEN_AD_UNIT_ID_7",
            "YOUR_OPEN_AD_UNIT_ID_8",
            "YOUR_OPEN_AD_UNIT_ID_9",
            "YOUR_OPEN_AD_UNIT_ID_10",
            "YOUR_OPEN_AD_UNIT_ID_11",
            "YOUR_OPEN_AD_UNIT_ID_12",
            "YOUR_OPEN_AD_UNIT_ID_13",
            "YOUR_OPEN_AD_UNIT_ID_14",
            "YOUR_OPEN_AD_UNIT_ID_15",
            "YOUR_OPEN_AD_UNIT_ID_16",
            "YOUR_OPEN_AD_UNIT_ID_17",
            "YOUR_OPEN_AD_UNIT_ID_18",
            "YOUR_OPEN_AD_UNIT_ID_19",
            "YOUR_OPEN_AD_UNIT_ID_20",
            "YOUR_OPEN_AD_UNIT_ID_21",
            "YOUR_OPEN_AD_UNIT_ID_22",
            "YOUR_OPEN_AD_UNIT_ID_23",
            "YOUR_OPEN_AD_UNIT_ID_24",
            "YOUR_OPEN_AD_UNIT_ID_25",
            "YOUR_OPEN_AD_UNIT_ID_26",
            "YOUR_OPEN_AD_UNIT_ID_27",
            "YOUR_OPEN_AD_UNIT_ID_28",
            "YOUR_OPEN_AD_UNIT_ID_29",
    };

    /**
     * Thirty native unit IDs, positions 0 to 29; this class offers no label lookup for them.
     */
    public static final String[] NATIVE_AD = {
            "YOUR_NATIVE_AD_UNIT_ID_0",
            "YOUR_NATIVE_AD_UNIT_ID_1",
            "YOUR_NATIVE_AD_UNIT_ID_2",
            "YOUR_NATIVE_AD_UNIT_ID_3",
            "YOUR_NATIVE_AD_UNIT_ID_4",
            "YOUR_NATIVE_AD_UNIT_ID_5",
            "YOUR_NATIVE_AD_UNIT_ID_6",
            "YOUR_NATIVE_AD_UNIT_ID_7",
            "YOUR_NATIVE_AD_UNIT_ID_8",
            "YOUR_NATIVE_AD_UNIT_ID_9",
            "YOUR_NATIVE_AD_UNIT_ID_10",
            "YOUR_NATIVE_AD_UNIT_ID_11",
            "YOUR_NATIVE_AD_UNIT_ID_12",
            "YOUR_NATIVE_AD_UNIT_ID_13",
            "YOUR_NATIVE_AD_UNIT_ID_14",
            "YOUR_NATIVE_AD_UNIT_ID_15",
            "YOUR_NATIVE_AD_UNIT_ID_16",
            "YOUR_NATIVE_AD_UNIT_ID_17",
            "YOUR_NATIVE_AD_UNIT_ID_18",
            "YOUR_NATIVE_AD_UNIT_ID_19",
            "YOUR_NATIVE_AD_UNIT_ID_20",
            "YOUR_NATIVE_AD_UNIT_ID_21",
            "YOUR_NATIVE_AD_UNIT_ID_22",
            "YOUR_NATIVE_AD_UNIT_ID_23",
            "YOUR_NATIVE_AD_UNIT_ID_24",
            "YOUR_NATIVE_AD_UNIT_ID_25",
            "YOUR_NATIVE_AD_UNIT_ID_26",
            "YOUR_NATIVE_AD_UNIT_ID_27",
            "YOUR_NATIVE_AD_UNIT_ID_28",
            "YOUR_NATIVE_AD_UNIT_ID_29",
    };

    /**
     * Thirty banner unit IDs, positions 0 to 29, likewise without a label lookup here.
     */
    public static final String[] BANNER_AD = {
            "YOUR_BANNER_AD_UNIT_ID_0",
            "YOUR_BANNER_AD_UNIT_ID_1",
            "YOUR_BANNER_AD_UNIT_ID_2",
            "YOUR_BANNER_AD_UNIT_ID_3",
            "YOUR_BANNER_AD_UNIT_ID_4",
            "YOUR_BANNER_AD_UNIT_ID_5",
            "YOUR_BANNER_AD_UNIT_ID_6",
            "YOUR_BANNER_AD_UNIT_ID_7",
            "YOUR_BANNER_AD_UNIT_ID_8",
            "YOUR_BANNER_AD_UNIT_ID_9",
            "YOUR_BANNER_AD_UNIT_ID_10",
            "YOUR_BANNER_AD_UNIT_ID_11",
            "YOUR_BANNER_AD_UNIT_ID_12",
            "YOUR_BANNER_AD_UNIT_ID_13",
            "YOUR_BANNER_AD_UNIT_ID_14",
            "YOUR_BANNER_AD_UNIT_ID_15",
            "YOUR_BANNER_AD_UNIT_ID_16",
            "YOUR_BANNER_AD_UNIT_ID_17",
            "YOUR_BANNER_AD_UNIT_ID_18",
            "YOUR_BANNER_AD_UNIT_ID_19",
            "YOUR_BANNER_AD_UNIT_ID_20",
            "YOUR_BANNER_AD_UNIT_ID_21",
            "YOUR_BANNER_AD_UNIT_ID_22",
            "YOUR_BANNER_AD_UNIT_ID_23",
            "YOUR_BANNER_AD_UNIT_ID_24",
            "YOUR_BANNER_AD_UNIT_ID_25",
            "YOUR_BANNER_AD_UNIT_ID_26",
            "YOUR_BANNER_AD_UNIT_ID_27",
            "YOUR_BANNER_AD_UNIT_ID_28",
            "YOUR_BANNER_AD_UNIT_ID_29",
    };

    /**
     * Maps a unit ID back to its position in INTERSTITIAL_AD with a linear scan and exact,
     * case-sensitive String.equals. For example, "YOUR_INTERSTITIAL_AD_UNIT_ID_3" matches at i = 3
     * and yields "eCpm-3". A null uid throws NullPointerException on the first comparison, because
     * equals is called on uid.
     */
    public static String getInterstitialName(String uid) {
        for (int i = 0; i < INTERSTITIAL_AD.length; i++) {
            // If a value appeared twice, the lowest position would win, because the loop returns
            // at the first match.
            if (uid.equals(INTERSTITIAL_AD[i])) {
                return "eCpm-" + i;
            }
        }

        // Returned for any ID not in this array, including IDs from the other format arrays.
        return "NONE";
    }

    /**
     * Same scan over OPEN_AD only: "YOUR_OPEN_AD_UNIT_ID_0" gives "eCpm-0", and an interstitial ID
     * gives "NONE".
     */
    public static String getOpenName(String uid) {
        for (int i = 0; i < OPEN_AD.length; i++) {
            if (uid.equals(OPEN_AD[i])) {
                return "eCpm-" + i;
            }
        }

        // Unknown or empty IDs fall through to this label; a null uid throws before reaching it.
        return "NONE";
    }
}
