/*
 * Drives each screen through its buttons and the back dispatcher. It checks view visibility,
 * whether the screen finishes, the intents it starts and the Ads log lines. start records every
 * controller so tearDown can pause, stop and destroy them all and then run a second of looper
 * time. Lottie work runs inline, so the scan animation is loaded before the assertions.
 */
package com.quanolia.free.antivirus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Lottie parses on the calling thread instead of a background executor.
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void tearDown() {
        // Every recorded controller is taken down, including screens the test already finished.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void exitLeavesStayClosesBackIsIgnoredAndTheAdGoesWithTheScreen() {
        ExitActivity exit = start(ExitActivity.class, null);
        // The exit screen starts with its ad slot hidden.
        assertEquals(View.GONE, visibility(exit, R.id.adPlaceholder));
        // Back is swallowed: the screen keeps running until a button is clicked.
        exit.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(exit.isFinishing());
        click(exit, R.id.exitButton);
        assertTrue(exit.isFinishing());

        ExitActivity stay = start(ExitActivity.class, null);
        // Stay also finishes the exit screen.
        click(stay, R.id.stayButton);
        assertTrue(stay.isFinishing());

        // Only the first screen is destroyed here, and its native ad goes with it: one destroy
        // line in the Ads log.
        controllers.remove(0).pause().stop().destroy();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("destroy")).count());
    }

    @Test
    public void retryChecksTheNetworkTwoSecondsLater() {
        NoInternetActivity activity = start(NoInternetActivity.class, null);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the test can go back online later.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        click(activity, R.id.retryButton);
        // The click swaps the retry button for the loader at once, before any delay.
        assertEquals(View.GONE, visibility(activity, R.id.retryButton));
        assertEquals(View.VISIBLE, visibility(activity, R.id.loadingView));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After two seconds the failed check puts the button back, and the screen stays open.
        assertEquals(View.VISIBLE, visibility(activity, R.id.retryButton));
        assertEquals(View.GONE, visibility(activity, R.id.loadingView));
        assertFalse(activity.isFinishing());

        shadowOf(manager).setActiveNetworkInfo(online);
        click(activity, R.id.retryButton);
        // Online again, the check runs after more than 1900 ms and by 2000 ms: the screen is still
        // open at 1900 and finished 100 ms later.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveStarsLeadToTheStoreFourToFeedbackLaterCloses() {
        RateActivity happy = start(RateActivity.class, null);
        ((MaterialRatingBar) happy.findViewById(R.id.ratingBar)).setRating(5);
        // Five stars set the positive title and hide the later and feedback buttons.
        assertEquals(happy.getString(R.string.rate_positive), ((TextView) happy.findViewById(R.id.rateTitle)).getText().toString());
        assertEquals(View.GONE, visibility(happy, R.id.laterButton));
        assertEquals(View.GONE, visibility(happy, R.id.feedbackButton));
        click(happy, R.id.rateButton);
        assertTrue(happy.isFinishing());
        // Rating opens the store page built from this package and finishes the screen.
        Intent store = shadowOf(happy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quanolia.free.antivirus", store.getDataString());

        RateActivity unhappy = start(RateActivity.class, null);
        ((MaterialRatingBar) unhappy.findViewById(R.id.ratingBar)).setRating(4);
        // Four stars give the negative title and hide the rate button instead.
        assertEquals(unhappy.getString(R.string.rate_negative), ((TextView) unhappy.findViewById(R.id.rateTitle)).getText().toString());
        assertEquals(View.GONE, visibility(unhappy, R.id.rateButton));
        click(unhappy, R.id.feedbackButton);
        Intent mail = shadowOf(unhappy).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The subject is the app's label, which is Security here.
        assertEquals("Security", mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());

        RateActivity later = start(RateActivity.class, null);
        // Later closes the screen without a rating.
        click(later, R.id.laterButton);
        assertTrue(later.isFinishing());
    }

    @Test
    public void scanResultAnimatesShowsTheInterstitialThenCloseAndOpensTheAdSpace() {
        ScannedSecureActivity activity = start(ScannedSecureActivity.class,
                new Intent().putExtra("message_string", "No threats found"));
        TextView message = activity.findViewById(R.id.scanMessage);
        // The message_string extra becomes the text of scanMessage.
        assertEquals("No threats found", message.getText().toString());
        // Showing the window lets the frames run: the animation plays to its end before the rest.
        assertTrue(((LottieAnimationView) activity.findViewById(R.id.scanAnimation)).getProgress() > 0.9f);
        // Six seconds of looper time let everything after the animation run before the checks
        // below.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(1f, message.getAlpha(), 0f);
        // The first Ads line is the interstitial from slot 0, shown on this screen.
        assertEquals("show YOUR_INTERSTITIAL_AD_UNIT_ID_0 on ScannedSecureActivity", ShadowLog.getLogsForTag("Ads").get(0).msg);
        // 200dp in pixels, truncated by the cast: density 1.5 gives 300, and 2.625 gives 525.
        assertEquals((int) (200 * activity.getResources().getDisplayMetrics().density),
                activity.findViewById(R.id.adPlaceholder).getLayoutParams().height);
        assertEquals(View.VISIBLE, visibility(activity, R.id.closeButton));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back is ignored here too; only close finishes the screen.
        assertFalse(activity.isFinishing());
        click(activity, R.id.closeButton);
        assertTrue(activity.isFinishing());
    }
}
