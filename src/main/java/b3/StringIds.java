/*
 * Re-exports the two rating-title string ids from the app's R class.
 */
package b3;

import com.quanolia.free.antivirus.R;

public class StringIds {
    public static final int ratePositive = R.string.rate_positive;
    public static final int rateNegative = R.string.rate_negative;
}
