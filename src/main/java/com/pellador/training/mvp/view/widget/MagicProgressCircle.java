/*
 * Draws a faint full ring and, over it, a round-capped arc whose sweep is percent of 360 degrees,
 * starting at twelve o'clock. Both paints are built once in the constructors. onDraw recomputes
 * the square bounds from the current size and padding on each pass, and setPercent clamps the
 * value and redraws only when it changes.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pellador.training.R;

/**
 * 环形进度条，从十二点方向顺时针填充
 * percent取值0~1，可由ObjectAnimator通过"percent"属性设置
 */
public class MagicProgressCircle extends View {

    private final RectF bounds = new RectF();
    private Paint trackPaint;
    private Paint fillPaint;
    private float percent;

    public MagicProgressCircle(Context context) {
        super(context);
        initPaints();
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MagicProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // This is 4 dp in pixels: at density 3 the stroke is 12 px, and both rings share it.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(getResources().getColor(R.color.edit_color));
        trackPaint.setAlpha(50);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setColor(getResources().getColor(R.color.continue_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring sits inside the padding, inset by half the stroke so it is not clipped.
        float inset = fillPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: with no padding, a 200 by 100 view and a 12 px stroke give diameter 88, left 56
        // and top 6, so the ring is centred and its stroke stays inside the view.
        float diameter = Math.min(width, height) - 2 * inset;
        float left = getPaddingLeft() + (width - diameter) / 2;
        float top = getPaddingTop() + (height - diameter) / 2;
        bounds.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        if (percent > 0) {
            // An angle of -90 is twelve o'clock; percent 0.25 sweeps 90 degrees and ends at three
            // o'clock.
            canvas.drawArc(bounds, -90, percent * 360, false, fillPaint);
        }
    }

    public float getPercent() {
        return percent;
    }

    /**
     * @param percent 进度，超出0~1的值取边界值
     */
    public void setPercent(float percent) {
        percent = Math.max(0f, Math.min(1f, percent));
        // An equal value leaves the view untouched, so setting the same value again causes no
        // redraw.
        if (this.percent != percent) {
            this.percent = percent;
            invalidate();
        }
    }
}
