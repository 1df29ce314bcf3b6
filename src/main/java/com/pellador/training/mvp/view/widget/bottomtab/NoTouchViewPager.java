/*
 * ViewPager that ignores touch entirely: it neither intercepts nor handles motion events. Swipes
 * therefore never change the page, and only code calling setCurrentItem moves it.
 */
package com.pellador.training.mvp.view.widget.bottomtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动切换页面的ViewPager，页面只由setCurrentItem切换（如底部标签、答题卡）
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context) {
        super(context);
    }

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不拦截触摸事件，子控件照常接收点击和滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Because the event is not consumed, it goes back up to the parent.
        return false;
    }
}
