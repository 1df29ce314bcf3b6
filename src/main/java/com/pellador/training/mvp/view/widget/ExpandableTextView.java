/*
 * Text view that starts collapsed to COLLAPSED_LINES lines with an end ellipsis, and switches
 * between that limit and unlimited lines on each tap.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文本：默认显示前三行，点击后展开全文，再点击收起
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * 收起时显示的行数
     */
    private static final int COLLAPSED_LINES = 3;

    /**
     * False while collapsed; it is flipped on every click before the line limit is applied again.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // This is the view's only click listener, so a caller that sets its own listener replaces
        // the toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
