/*
 * Static toast facade: show drops text when toasts are disabled or the text is empty, moves the
 * call to the main thread through a shared Handler, and showNow builds the Toast with
 * ImageLoader's context, applying the configured ToastStyle and then the centring flag. The one
 * ToastConfig is static and shared by every caller, so a change made through getConfig() affects
 * all later toasts. ToastUtil only forwards to the two show overloads, and DefaultStyle is a
 * ready-made style that a caller installs with setStyle.
 */
package com.pellador.baseDev.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pellador.baseDev.ImageLoader;

/**
 * Shows short toasts through android.widget.Toast with the application context that ImageLoader
 * holds. ImageLoader.getToastConfig() switches toasts on or off, centres them and sets the style
 * that draws them. Calls from any thread show on the main thread.
 */
public class ToastHelper {

    /**
     * INSTANCE carries no state, since every method of ToastHelper is static; it serves callers
     * that need an object reference.
     */
    public static final ToastHelper INSTANCE = new ToastHelper();
    /**
     * Same object as INSTANCE, for callers that reach show() through Companion.
     */
    public static final ToastHelper Companion = INSTANCE;

    /**
     * Static, so the settings last for the whole process and are never reset between toasts.
     */
    private static final ToastConfig config = new ToastConfig();
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread, where the Toast is then
     * built.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static ToastConfig getConfig() {
        return config;
    }

    /**
     * 显示文字，空文字不显示
     */
    public static void show(final CharSequence text) {
        if (!config.enabled || text == null || text.length() == 0) {
            return;
        }
        // Comparing loopers chooses the path: on the main thread the toast is built at once,
        // elsewhere it is posted and appears after the main thread's current work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    public static void show(int resId) {
        // The text is resolved on the calling thread with ImageLoader's context and then goes
        // through the same enabled and empty checks; an unknown resId throws here.
        show(ImageLoader.getContext().getText(resId));
    }

    private static void showNow(CharSequence text) {
        Context context = ImageLoader.getContext();
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        ToastStyle style = config.style;
        if (style != null) {
            View view = style.createView();
            // Picks the TextView to style: the view itself, else its android.R.id.message child,
            // else null when the view is null or has no such child.
            TextView textView = view instanceof TextView ? (TextView) view
                    : view != null ? (TextView) view.findViewById(android.R.id.message) : null;
            // A null result from createView is replaced by a plain TextView, so the style is still
            // applied.
            if (view == null) {
                textView = new TextView(context);
                view = textView;
            }
            // A custom layout without a message TextView is shown as it is, unstyled and without
            // the text.
            if (textView != null) {
                applyStyle(context, textView, style);
                textView.setText(text);
            }
            toast.setView(view);
            // The x offset is xOffset + marginLeft - marginRight; with DefaultStyle that is 0 + 0
            // - 0 = 0, and the y offset is marginTop, 120 px up from the bottom edge under its
            // BOTTOM gravity.
            toast.setGravity(style.getGravity(), style.getXOffset() + style.getMarginLeft() - style.getMarginRight(),
                    style.getMarginTop());
        }
        // Runs after the style, so centring overrides the style's gravity and offsets.
        if (config.center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    private static void applyStyle(Context context, TextView textView, ToastStyle style) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.getBackgroundColor());
        // The corner radius is fixed at 6dp for every style, converted with the current density.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics()));
        textView.setBackground(background);
        // Applied in sp, so a style returning 14 gives 14sp, which follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
        textView.setMaxLines(style.getMaxLines());
        textView.setPadding(style.getPaddingLeft(), style.getPaddingTop(), style.getPaddingRight(),
                style.getPaddingBottom());
    }

    /**
     * 吐司工具：各方法都显示一条短吐司
     */
    public static class ToastUtil {

        public static void show(CharSequence text) {
            ToastHelper.show(text);
        }

        public static void showToast(CharSequence text) {
            ToastHelper.show(text);
        }

        public static void showMessage(CharSequence text) {
            ToastHelper.show(text);
        }

        /**
         * The int overloads go through show(int), which resolves the string resource first.
         */
        public static void showMessage(int resId) {
            ToastHelper.show(resId);
        }

        public static void showText(CharSequence text) {
            ToastHelper.show(text);
        }

        public static void showRes(int resId) {
            ToastHelper.show(resId);
        }

        public static void showResToast(int resId) {
            ToastHelper.show(resId);
        }

        public static void showToastRes(int resId) {
            ToastHelper.show(resId);
        }

        public static void showMessageRes(int resId) {
            ToastHelper.show(resId);
        }
    }

    /**
     * How a toast looks. createView may return the view to show: a TextView, or a layout with a
     * TextView whose id is android.R.id.message; null shows a plain TextView. Sizes are in pixels,
     * the text size in sp.
     */
    public interface ToastStyle {
        /**
         * Called once per toast, so a style that builds a new view on each call gives every toast
         * its own view.
         */
        View createView();

        /**
         * Added to marginLeft minus marginRight to make the toast's x offset.
         */
        int getXOffset();

        int getGravity();

        int getBackgroundColor();

        int getMaxLines();

        int getPaddingLeft();

        int getPaddingRight();

        float getTextSize();

        int getPaddingTop();

        int getPaddingBottom();

        int getMarginLeft();

        int getMarginRight();

        /**
         * Used as the toast's y offset, measured from the edge chosen by getGravity.
         */
        int getMarginTop();
    }

    /**
     * 默认样式：底部居中的深色圆角背景，白色文字
     */
    public static class DefaultStyle implements ToastStyle {

        @Override
        public View createView() {
            // Built with ImageLoader's context, the same one showNow uses for the Toast.
            TextView textView = new TextView(ImageLoader.getContext());
            textView.setTextColor(0xFFFFFFFF);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }

        @Override
        public int getXOffset() {
            return 0;
        }

        @Override
        public int getGravity() {
            return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        @Override
        public int getBackgroundColor() {
            return 0x88000000;
        }

        @Override
        public int getMaxLines() {
            return 3;
        }

        @Override
        public int getPaddingLeft() {
            return 24;
        }

        @Override
        public int getPaddingRight() {
            return 24;
        }

        @Override
        public float getTextSize() {
            return 14;
        }

        @Override
        public int getPaddingTop() {
            return 16;
        }

        @Override
        public int getPaddingBottom() {
            return 16;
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
            return 120;
        }
    }

    /**
     * 吐司配置，setter可链式调用
     */
    public static class ToastConfig {
        /**
         * Toasts start enabled; setEnabled(false) makes show return before any view is touched.
         */
        private boolean enabled = true;
        /**
         * false by default, which leaves the position to the style or to the system.
         */
        private boolean center;
        /**
         * null by default, which shows the platform's standard toast; DefaultStyle only applies
         * once it is passed to setStyle.
         */
        private ToastStyle style;

        public ToastConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ToastConfig setCenter(boolean center) {
            this.center = center;
            return this;
        }

        public ToastConfig setStyle(ToastStyle style) {
            this.style = style;
            return this;
        }
    }
}
