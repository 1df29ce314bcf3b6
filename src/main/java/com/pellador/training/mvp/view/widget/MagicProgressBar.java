/*
 * Draws a horizontal pill-shaped progress bar whose fill covers a fraction of the padded width
 * given by percent (0 to 1). The fill and track colours, the start percent and the flat mode are
 * read from XML attributes or changed through setters. Each setter updates its field and repaint
 * only when the value actually changes. Animated changes go to a SmoothHandler that is created on
 * first use and holds this view only through a weak reference. Plain setPercent calls pass the
 * clamped value on to that handler when one exists.
 */
package com.pellador.training.mvp.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.pellador.training.R;

import java.lang.ref.WeakReference;

import smooth.percent.core.SmoothHandler;
import smooth.percent.core.SmoothTarget;

public class MagicProgressBar extends View implements SmoothTarget {

    /**
     * Reused on every draw and reshaped step by step, so onDraw allocates nothing.
     */
    private final RectF bounds = new RectF();
    private Paint backgroundPaint;
    private int backgroundColor;
    private Paint fillPaint;
    private int fillColor;
    /**
     * Clamped to 0..1 only by setPercent; a value read from XML is stored as read.
     */
    private float percent;
    /**
     * When true, the fill's right edge is square in mid-range and turns round only as it nears the
     * end of the track.
     */
    private boolean flat;

    /**
     * Stays null until a smooth method is called, so setPercent skips syncing when nothing is
     * animating.
     */
    private SmoothHandler smoothHandler;

    public MagicProgressBar(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MagicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MagicProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Attributes are fetched by raw styleable index, so the order of the MagicProgressBar
     * styleable must match these indices. The TypedArray is recycled in finally even if a read
     * throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Code-only construction gets anti-aliased paints with no colour; both colour fields stay
        // 0, which equals Color.TRANSPARENT, so nothing is drawn until a setter runs.
        if (context == null || attrs == null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            return;
        }
        TypedArray attributes = null;
        try {
            attributes = context.obtainStyledAttributes(attrs, R.styleable.MagicProgressBar);
            percent = attributes.getFloat(3, 0);
            fillColor = attributes.getColor(1, Color.TRANSPARENT);
            backgroundColor = attributes.getColor(0, Color.TRANSPARENT);
            flat = attributes.getBoolean(2, false);
        } finally {
            if (attributes != null) {
                attributes.recycle();
            }
        }
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
    }

    /**
     * Lazy creation means views that never animate never build a handler.
     */
    private SmoothHandler getSmoothHandler() {
        if (smoothHandler == null) {
            smoothHandler = new SmoothHandler(new WeakReference<SmoothTarget>(this));
        }
        return smoothHandler;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    @Override
    public float getPercent() {
        return this.percent;
    }

    /**
     * The track is drawn from the origin over the padded width and height, not offset by the left
     * or top padding.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float percent = this.percent;
        // Paired with the restore in finally, so every early return and the unsaved clipRect near
        // the end are undone.
        canvas.save();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        final float width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float fillWidth = percent * width;

        // With a height of 20 the corner radius is 10, which makes both ends full semicircles.
        float corner = height / 2f;
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(bounds, corner, corner, backgroundPaint);
        }

        try {
            // The negated comparison also rejects a NaN width, not just zero or negative values.
            if (fillColor == Color.TRANSPARENT || !(fillWidth > 0f)) {
                return;
            }
            // A full bar is one rounded rect identical to the track.
            if (fillWidth == width) {
                bounds.right = fillWidth;
                canvas.drawRoundRect(bounds, corner, corner, fillPaint);
                return;
            }

            if (!flat) {
                final float limit = 2 * corner;
                // With a height of 20 and a fill of 10, the fill is clipped to 0..10 while a 0..20
                // rounded rect is drawn, so only the rounded left end shows and its right side is
                // cut straight.
                if (fillWidth <= limit) {
                    bounds.right = fillWidth;
                    canvas.clipRect(bounds);
                    bounds.right = limit;
                    canvas.drawRoundRect(bounds, corner, corner, fillPaint);
                } else {
                    bounds.right = fillWidth;
                    canvas.drawRoundRect(bounds, corner, corner, fillPaint);
                }
            } else {
                // The inner save and restore keep the left-cap clip from hiding the middle
                // rectangle drawn next.
                canvas.save();
                bounds.right = fillWidth > corner ? corner : fillWidth;
                canvas.clipRect(bounds);
                bounds.right = 2 * corner;
                canvas.drawRoundRect(bounds, corner, corner, fillPaint);
                canvas.restore();

                if (fillWidth <= corner) {
                    return;
                }
                // With a width of 200 and a corner of 10, the square middle may run from 10 to
                // 190.
                final float rectRight = width - corner; // right of rect
                final float areaRight = fillWidth > rectRight ? rectRight : fillWidth; // right of rect area

                bounds.left = corner;
                bounds.right = areaRight;
                canvas.drawRect(bounds, fillPaint);
                if (fillWidth <= rectRight) {
                    return;
                }
                // For a fill of 194, the arc's bounding box is 180..200 and the clip is 180..194,
                // so the right half-circle centred at 190 shows only up to 194.
                bounds.left = rectRight - corner;
                bounds.right = fillWidth;
                canvas.clipRect(bounds);
                bounds.right = width;
                canvas.drawArc(bounds, -90, 180, true, fillPaint);
            }
        } finally {
            canvas.restore();
        }
    }

    /**
     * Only recolours the track paint; super is not called, so the View's own background drawable
     * is untouched.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            backgroundPaint.setColor(backgroundColor);
            invalidate();
        }
    }

    public void setFillColor(int fillColor) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor;
            fillPaint.setColor(fillColor);
            invalidate();
        }
    }

    public void setFlat(boolean flat) {
        if (this.flat != flat) {
            this.flat = flat;
            invalidate();
        }
    }

    @Override
    public void setPercent(float percent) {
        // For example, 1.3 becomes 1 and -0.2 becomes 0.
        percent = Math.max(0f, Math.min(1f, percent));
        // This happens before the equality check, so the handler is told even when the value is
        // unchanged.
        if (smoothHandler != null) {
            smoothHandler.syncPercent(percent);
        }
        if (this.percent != percent) {
            this.percent = percent;
            invalidate();
        }
    }

    /**
     * Both smooth variants pass the raw target to the handler without clamping it here.
     */
    @Override
    public void setSmoothPercent(float percent) {
        getSmoothHandler().smoothTo(percent);
    }

    @Override
    public void setSmoothPercent(float percent, long duration) {
        getSmoothHandler().smoothToInDuration(percent, duration);
    }

}
