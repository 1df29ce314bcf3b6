/*
 * TextView that shows an integer progress value as text and acts as a SmoothTarget, so
 * SmoothHandler can animate it by percent. The percent and the integer progress are converted
 * through max, and every setProgress both updates the text and resyncs the handler.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

import percent.smooth.handler.SmoothHandler;
import percent.smooth.handler.SmoothTarget;

/**
 * 分数变化
 */

public class AnimTextView extends AppCompatTextView
        implements SmoothTarget
{
    private SmoothHandler smoothHandler;

    private int max = 100;

    private int progress;

    public AnimTextView(Context context)
    {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AnimTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Created on the first smooth call only. The weak reference keeps the handler from holding the
     * view alive.
     */
    private SmoothHandler getSmoothHandler()
    {
        if (smoothHandler == null)
        {
            smoothHandler = new SmoothHandler(new WeakReference<SmoothTarget>(this));
        }
        return smoothHandler;
    }

    public int getMax()
    {
        return max;
    }

    @Override
    public float getPercent()
    {
        // Example: progress 45 with max 100 gives 0.45; a max of 0 gives Infinity or NaN from
        // float division, not an exception.
        return getProgress() / (getMax() * 1.0f);
    }

    public int getProgress()
    {
        return progress;
    }

    public void setMax(int max)
    {
        this.max = max;
    }

    @Override
    public void setPercent(float percent)
    {
        // Rounds up, so 0.451 × 100 = 45.1 becomes 46.
        int n = (int) Math.ceil(percent * getMax());
        setProgress(n);
    }

    public void setProgress(int progress)
    {
        // 同步平滑动画的当前进度
        if (smoothHandler != null)
        {
            // The handler is resynced only when one exists, which means only after a smooth call,
            // so that later animations start from this value.
            smoothHandler.syncPercent(progress / (float) getMax());
        }
        this.progress = progress;
        // 设置进度
        setText(String.valueOf(progress));
    }

    @Override
    public void setSmoothPercent(float percent)
    {
        getSmoothHandler().smoothTo(percent);
    }

    @Override
    public void setSmoothPercent(float percent, long duration)
    {
        getSmoothHandler().smoothToWithDuration(percent, duration);
    }
}
