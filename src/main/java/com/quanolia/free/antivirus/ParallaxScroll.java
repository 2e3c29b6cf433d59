/*
 * Fades a header view while scrolling and, when a touch ends partway through the header, snaps to
 * the top or to the header's end. Each scroll change sets the header's alpha through
 * updateParallax, so setLayoutHead must be called before any scrolling.
 */
package com.quanolia.free.antivirus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class ParallaxScroll extends ScrollView {
    /**
     * Converted at field initialization, which runs after the superclass constructor has set the
     * context.
     */
    private final int headHeight = dpToPx(getContext(), 240);
    private final int halfHeadHeight = headHeight /2;
    private View layoutHead;

    public ParallaxScroll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void scrollToTop(){
        this.smoothScrollTo(0,0);
    }

    private void scrollToHeadEnd(){
        this.smoothScrollTo(0, headHeight);
    }

    private void updateParallax(int scrollY){
        if(scrollY <= 0) {
            layoutHead.setAlpha(1f);
        } else if (scrollY < halfHeadHeight){
            // Linear fade over the first half of the header: a scroll of a quarter of headHeight
            // gives alpha 0.5.
            layoutHead.setAlpha(1f - (scrollY/(1f * halfHeadHeight)));
        } else {
            layoutHead.setAlpha(0);
        }
    }

    public int dpToPx(Context c, float dp) {
        final float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        updateParallax(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // User release his finger
            int scrollY = this.getScrollY();

            // Offsets of zero or at least headHeight are left where they are.
            if (scrollY > 0 && scrollY <= halfHeadHeight){
                post(this::scrollToTop);
            }

            if (scrollY > halfHeadHeight && scrollY < headHeight){
                post(this::scrollToHeadEnd);
            }

        }

        return super.onTouchEvent(ev);
    }

    public void setLayoutHead(View layoutHead) {
        this.layoutHead = layoutHead;
    }
}
