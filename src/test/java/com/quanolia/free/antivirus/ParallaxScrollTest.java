/*
 * Builds a ParallaxScroll in a live activity, with a 240dp header over content ten headers tall.
 * It then checks the header's alpha at several scroll positions and where the scroll settles after
 * a finger is lifted. The release helper drives the smooth scroll by advancing looper time and
 * drawing the view tree frame by frame.
 */
package com.quanolia.free.antivirus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ParallaxScrollTest {

    @Test
    public void headerFadesOverItsFirstHalfAndReleaseSnapsToTopOrHeaderEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ParallaxScroll scroll = new ParallaxScroll(activity, null);
        int head = scroll.dpToPx(activity, 240);
        View header = new View(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(header, LinearLayout.LayoutParams.MATCH_PARENT, head);
        // Ten headers of filler keep the scroll range past 3 * head, so scrollTo(0, 3 * head) is
        // not clamped.
        content.addView(new View(activity), LinearLayout.LayoutParams.MATCH_PARENT, 10 * head);
        scroll.addView(content);
        scroll.setLayoutHead(header);
        activity.setContentView(scroll);
        shadowOf(getMainLooper()).idle();

        scroll.scrollTo(0, head / 4);
        // The expected values fit alpha = 1 - scrollY / (head / 2): a quarter header gives 0.5,
        // half a header gives 0, and the top gives 1.
        assertEquals(0.5f, header.getAlpha(), 0.01f);
        scroll.scrollTo(0, head / 2);
        assertEquals(0f, header.getAlpha(), 0f);
        scroll.scrollTo(0, 0);
        assertEquals(1f, header.getAlpha(), 0f);

        // Exactly half a header settles at the top, one pixel more settles at head, and a release
        // at 3 * head stays where it is.
        assertEquals(0, release(scroll, head / 2));
        assertEquals(head, release(scroll, head / 2 + 1));
        assertEquals(3 * head, release(scroll, 3 * head));
    }

    private static int release(ParallaxScroll scroll, int scrollY) {
        scroll.scrollTo(0, scrollY);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP with no ACTION_DOWN before it is enough to start the release.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // The smooth scroll moves on each frame that draws the view.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give the smooth scroll close to a second to settle; a 1x1 bitmap is
        // enough because only the drawing pass matters.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            scroll.getRootView().draw(canvas);
        }
        return scroll.getScrollY();
    }
}
