/*
 * A touch-driven dial for a whole-degree value, drawn as a row of dots around a centre line with
 * the current value written above it. A drag measures how far the finger has moved from where it
 * went down and turns that into ticks. The result is clamped to min..max, and the
 * ScrollingListener hears at the start, at each change and at the end. The colour, range and value
 * setters each call invalidate so the view redraws.
 */
package com.example.module_hp_puzzle.puzzle_utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal scale with the current degrees at its centre: dragging it left raises them, right
 * lowers them, one degree a tick, within the range.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int degrees);

        void onScrollEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per degree, 8 dp, so at density 3 each degree is 24 px apart.
     */
    private final float tick = 8 * getResources().getDisplayMetrics().density;
    private int pointColor = Color.GRAY;
    private int textColor = Color.GRAY;
    private int centerTextColor = Color.BLACK;
    private int min = -45;
    private int max = 45;
    private int current;
    private int downDegrees;
    private float downX;
    private ScrollingListener listener;

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPointColor(int color) {
        pointColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    public void setCurrentDegrees(int degrees) {
        current = degrees;
        invalidate();
    }

    /** Also brings the current degrees into the range. */
    public void setDegreeRange(int min, int max) {
        this.min = min;
        this.max = max;
        current = Math.max(min, Math.min(max, current));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downDegrees = current;
                if (listener != null) listener.onScrollStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the last move, so rounding never adds up over
                // a drag. For example, with tick 24, down at 40 degrees and the finger 60 px to
                // the left: 40 + round(2.5) = 43, which is inside 45.
                int degrees = Math.max(min, Math.min(max, downDegrees + Math.round((downX - event.getX()) / tick)));
                // Only a whole-degree change redraws and calls onScroll, so moves smaller than
                // half a tick send nothing.
                if (degrees != current) {
                    current = degrees;
                    invalidate();
                    if (listener != null) listener.onScroll(degrees);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onScrollEnd();
                break;
        }
        // Consumes every event, so the view keeps receiving the rest of its gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float bottom = getHeight() * .8f;
        for (int d = min; d <= max; d++) {
            // Places each degree relative to the current one at the centre. With current 10,
            // degree 20 lies 10 ticks to the right.
            float x = center + (d - current) * tick;
            // Degrees that fall outside the view's width are not drawn.
            if (x < 0 || x > getWidth()) continue;
            paint.setColor(pointColor);
            // Multiples of ten get a larger dot and, unless they are the current value, a label;
            // the current value is written at the centre instead.
            canvas.drawCircle(x, bottom, d % 10 == 0 ? 3 : 1.5f, paint);
            if (d % 10 == 0 && d != current) {
                paint.setColor(textColor);
                canvas.drawText(String.valueOf(d), x, bottom - 12, paint);
            }
        }
        paint.setColor(centerTextColor);
        canvas.drawText(String.valueOf(current), center, getHeight() * .35f, paint);
        canvas.drawLine(center, getHeight() * .45f, center, bottom, paint);
    }
}
