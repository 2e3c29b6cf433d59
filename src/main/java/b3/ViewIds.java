/*
 * Re-exports view ids from the app's R class under the same names; each constant holds its R.id
 * value, so findViewById with it finds the same view.
 */
package b3;

import com.quanolia.free.antivirus.R;

public class ViewIds {
    /**
     * The ad slot that ScreensTest finds hidden on the exit screen and 200dp tall on the scan
     * result.
     */
    public static final int adPlaceholder = R.id.adPlaceholder;
    public static final int exitButton = R.id.exitButton;
    public static final int stayButton = R.id.stayButton;
    public static final int retryButton = R.id.retryButton;
    public static final int loadingView = R.id.loadingView;
    public static final int rateTitle = R.id.rateTitle;
    public static final int ratingBar = R.id.ratingBar;
    public static final int laterButton = R.id.laterButton;
    public static final int rateButton = R.id.rateButton;
    public static final int feedbackButton = R.id.feedbackButton;
    public static final int scanAnimation = R.id.scanAnimation;
    public static final int scanMessage = R.id.scanMessage;
    public static final int closeButton = R.id.closeButton;
}
