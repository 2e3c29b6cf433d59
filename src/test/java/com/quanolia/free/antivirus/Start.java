/*
 * Asserts nothing; it is run for what it prints. After six seconds of main-looper time it walks
 * the decor view depth-first and prints only shown TextViews, then lists the Ads log lines.
 */
package com.quanolia.free.antivirus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.airbnb.lottie.LottieTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app with Robolectric as its host: the real application, the lifecycle-process provider
 * a device would install, then the screen named by -Dscreen (with -Dmessage as message_string).
 * Prints the texts the screen shows after a few seconds, and what the ad stand-in did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        LottieTask.EXECUTOR = Runnable::run;
        String screen = System.getProperty("screen", "ScannedSecureActivity");
        Intent intent = new Intent().putExtra("message_string", System.getProperty("message", "No threats found"));
        // -Dscreen=RateActivity resolves to com.quanolia.free.antivirus.RateActivity; an unknown
        // name throws ClassNotFoundException and a class that is not an Activity throws
        // ClassCastException, and either one fails the run.
        Class<? extends Activity> type = Class.forName(Start.class.getPackage().getName() + "." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // "(closed)" marks a screen that finished itself within those six seconds.
        System.out.println(screen + (activity.isFinishing() ? " (closed)" : "") + " shows:");
        print(activity.getWindow().getDecorView());
        ShadowLog.getLogsForTag("Ads").forEach(log -> System.out.println("  ad: " + log.msg));
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden group is
        // skipped whole.
        if (!view.isShown()) return;
        // Buttons are TextViews too, so their labels print under their own class names.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
