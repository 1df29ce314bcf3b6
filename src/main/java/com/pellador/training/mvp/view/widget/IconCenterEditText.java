/*
 * Edit text that, while unfocused and empty, shifts its drawing so the left compound drawable and
 * the hint sit in the middle of the padded width. Once it has focus or text, it draws normally.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索框：未获得焦点且没有输入时，左侧图标和提示文字居中显示
 */
public class IconCenterEditText extends AppCompatEditText {

    public IconCenterEditText(Context context) {
        super(context);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isFocused() && length() == 0) {
            // Shifts the icon and hint right by half the free width, so together they are centred.
            Drawable left = getCompoundDrawables()[0];
            CharSequence hint = getHint();
            float contentWidth = hint == null ? 0 : getPaint().measureText(hint.toString());
            if (left != null) {
                contentWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            // Example: a width of 600 with padding 20 on each side, a hint measuring 200 and a
            // 40-wide icon with padding 10 give content 250, free 310 and a shift of 155. When the
            // content is wider than the space, the max keeps the shift at 0.
            float freeWidth = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            canvas.translate(Math.max(0, freeWidth / 2), 0);
        }
        super.onDraw(canvas);
    }
}
