/*
 * Adds nothing to DecimalFailedScoreView: each constructor passes its arguments straight to the
 * matching superclass constructor, so drawing and values come entirely from that class.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 未及格分数的仪表盘，即DecimalFailedScoreView（整数分也由它显示）
 */
public class FailedScoreView extends DecimalFailedScoreView {

    public FailedScoreView(Context context) {
        super(context);
    }

    public FailedScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FailedScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
