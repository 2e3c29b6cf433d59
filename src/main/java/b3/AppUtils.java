/*
 * Launches outside apps from any Context, such as a link viewer or a mail composer, and reports
 * whether a connected active network exists; the store-link builder only makes the URL, which
 * openLink can then open.
 */
package b3;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class AppUtils {

    public static void openLink(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for the parsed URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The store page of this app's own package.
     */
    public static String getStoreLink(Context context) {
        // Only the package name varies; it follows id=, so the app's own package gives the URL
        // that ScreensTest checks.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Opens a mail to write, its subject the app's name.
     */
    public static void sendFeedback(Context context) {
        // A bare mailto: URI with SENDTO limits handlers to mail apps and leaves the recipient for
        // the user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()));
        context.startActivity(intent);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which reads as offline, as does a network that exists but
        // is not connected.
        return info != null && info.isConnected();
    }
}
