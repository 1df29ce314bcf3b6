/*
 * Sets the status bar colour and icon tone for an activity window. Only setStatusBar does the
 * work; the other two methods pass the same arguments to it.
 */
package com.pellador.training.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置
 */
public class StatusBarUtils {

    /**
     * @param activity      页面
     * @param useColor      true：状态栏使用colorResId的颜色；false：状态栏透明，布局延伸到状态栏下
     * @param lightIcons    true：状态栏文字和图标为白色；false：为深色（用于浅色状态栏）
     * @param colorResId    状态栏颜色的资源id
     */
    public static void setStatusBar(Activity activity, boolean useColor, boolean lightIcons, int colorResId) {
        Window window = activity.getWindow();
        // Clearing translucent status and enabling system bar backgrounds are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (useColor) {
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
            // Transparent mode also lays content out under the status bar, so the layout must
            // leave room for it. LAYOUT_STABLE keeps insets steady.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // Dark icons are requested when lightIcons is false. For example, a white colour with
        // lightIcons false gives a white bar with dark icons.
        if (!lightIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 同setStatusBar
     */
    public static void setStatusBarColor(Activity activity, boolean useColor, boolean lightIcons, int colorResId) {
        setStatusBar(activity, useColor, lightIcons, colorResId);
    }

    /**
     * 同setStatusBar
     */
    public static void setStatusBarStyle(Activity activity, boolean useColor, boolean lightIcons, int colorResId) {
        setStatusBar(activity, useColor, lightIcons, colorResId);
    }
}
