/*
 * Supplies a fixed toast look for ToastHelper: a view inflated from layout_custom_toast, centred
 * with no x offset, a 0xEEFFFFFF background, text size 15, at most two lines, and each padding and
 * margin it reports set to zero.
 */
package com.pellador.training.mvp.view.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;

public class CustomToastStyle implements ToastHelper.ToastStyle {

    @Override
    public View createView() {
        // The layout is inflated with a null parent using the context from
        // ImageLoader.getContext(), so layout_* attributes on its root view have no parent to
        // apply to.
        return LayoutInflater.from(ImageLoader.getContext()).inflate(R.layout.layout_custom_toast, null);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getBackgroundColor() {
        // Android colour ints are ARGB: an alpha of 0xEE (238 of 255, about 93 percent opaque)
        // over pure white.
        return 0xEEFFFFFF;
    }

    @Override
    public int getMaxLines() {
        return 2;
    }

    @Override
    public int getPaddingLeft() {
        return 0;
    }

    @Override
    public int getPaddingRight() {
        return 0;
    }

    @Override
    public float getTextSize() {
        return 15;
    }

    @Override
    public int getPaddingTop() {
        return 0;
    }

    @Override
    public int getPaddingBottom() {
        return 0;
    }

    @Override
    public int getMarginLeft() {
        return 0;
    }

    @Override
    public int getMarginRight() {
        return 0;
    }

    @Override
    public int getMarginTop() {
        return 0;
    }
}
