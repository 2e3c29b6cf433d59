/*
 * A custom view that animates itself through its own drawing: start sets a flag and asks for a
 * draw, and every onDraw after that advances the arc and asks for the next frame, with no timer or
 * animator.
 */
package com.quanolia.free.antivirus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinner: once start is called, it draws an arc that turns a little on every frame while it is
 * shown.
 */
public class RotateLoading extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle = 0;
    private boolean started = false;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 6dp in pixels: at density 2 the stroke is 12px.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#1E88E5"));
    }

    public void start() {
        started = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;

        float inset = paint.getStrokeWidth();
        // Insetting by the whole stroke width keeps the stroke, which is centred on the arc's
        // path, inside the view: a 100px square with a 12px stroke draws its arc on bounds 12..88.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        // 10 degrees per frame makes one turn every 36 frames; 350 wraps to 0.
        angle = (angle + 10) % 360;
        // Nothing here sets started back to false, and the next frame is asked for only from
        // onDraw, so the loop stops only when the view stops being drawn.
        postInvalidateOnAnimation();
    }
}
