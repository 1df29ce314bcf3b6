/*
 * Displays an image clipped to a rectangle with rounded corners of 5dp. The size is captured in
 * onLayout. onDraw then builds a path that closes each corner with a quadratic curve, clips the
 * canvas to it and lets the image view draw inside. Views not larger than the radius in both
 * directions are drawn unclipped.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pellador.baseDev.statusbar.DensityUtil;

/**
 * 圆角imageview
 */

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    private Context context;
    private int radius;

    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The radius is fixed in pixels at construction and cannot be changed afterwards.
        radius = DensityUtil.dip2px(context,5);

        //禁用硬件加速，否则clipPath失效
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // A software layer is used only below API 18, where clipPath does not work with
            // hardware acceleration.
            this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
    }

    /**
     * These stay 0 until the first layout, so the clip is skipped on any draw that comes before
     * it.
     */
    float viewWidth;
    float viewHeight;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        if (viewWidth > radius && viewHeight > radius) {
            Path path = new Path();
            //添加右上圆角
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth, radius);
            //添加右下圆角
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            //添加左下圆角
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            //添加左上圆角
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // The clip must be applied before super.onDraw so the image is drawn through it.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
