/*
 * Re-exports the layout ids of four screens from the app's R class as constants, so code in
 * package b3 can name them without importing R.
 */
package b3;

import com.quanolia.free.antivirus.R;

public class LayoutIds {
    public static final int activityExit = R.layout.activity_exit;
    public static final int activityNoInternet = R.layout.activity_no_internet;
    public static final int activityRate = R.layout.activity_rate;
    public static final int activityScannedSecure = R.layout.activity_scanned_secure;
}
