/*
 * Replaces the duration of every startScroll call with the fixed scrollDuration of 500 ms, so a
 * ViewPager using this Scroller turns pages at the same speed whatever the distance.
 */
package com.pellador.training.adapter;

import android.content.Context;
import android.widget.Scroller;

/**
 * 控制ViewPager翻页速度的Scroller，调用处通过反射替换ViewPager的Scroller
 */
public class ViewPagerScroller extends Scroller {
    /**
     * 翻页时长（毫秒），代替ViewPager按距离计算的时长
     */
    private int scrollDuration = 500;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored and scrollDuration is used instead.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
