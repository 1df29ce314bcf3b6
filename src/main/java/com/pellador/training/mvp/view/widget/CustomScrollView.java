/*
 * ScrollView that forwards each scroll-offset change to a single optional listener.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 复写onScrollChanged方法，并定义一个滚动回调接口
 */
public class CustomScrollView extends ScrollView {
    /**
     * One listener at a time: setCallbacks or a direct assignment replaces the previous one, and
     * null turns forwarding off.
     */
    public OnScrollChangedListener listener;

    /**
     * 滚动回调接口
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 复写onScrollChanged方法，在该方法中将滚动变化转发给回调
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener hears of
        // it.
        super.onScrollChanged(l, t, oldl, oldt);
        // 将滚动变化通知给回调
        if (listener != null) {
            // l and t are the new horizontal and vertical scroll offsets; oldl and oldt are the
            // previous ones.
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setCallbacks(OnScrollChangedListener listener) {
        this.listener = listener;
    }
}
