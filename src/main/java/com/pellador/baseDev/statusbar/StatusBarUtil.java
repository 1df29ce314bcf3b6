/*
 * Sets the colors, translucency and icon style of an Activity's status and navigation bars. A
 * static factory returns one of five builders, and that builder's apply(Activity) only creates an
 * instance that records a mode and keeps the builder. Nothing changes on screen until the
 * instance's apply() runs: it reads the builder's fields and dispatches on the mode to one
 * routine. From LOLLIPOP those routines set window bar colors and flags directly, while on KITKAT
 * they mark the bars translucent and add colored View strips to the decor view. Icon darkness is
 * handled apart, by the static setStatusBarDarkMode, which tries two reflective window hooks and
 * then the M system flag.
 */
package com.pellador.baseDev.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏工具
 */

public class StatusBarUtil {

    /**
     * These values only tell the branches of apply() apart, and each one is set by exactly one
     * private constructor.
     */
    private static final int MODE_NAV_BAR_COLOR = 4;
    private static final int MODE_FULL_COLOR = 2;
    private static final int MODE_DARK_STATUS = 5;
    private static final int MODE_LIGHT_STATUS = 3;
    private static final int MODE_STATUS_BAR_COLOR = 1;

    /**
     * After a private constructor runs, only the builder field that matches mode is non-null, and
     * apply() reads only that one.
     */
    private Activity activity;
    private int mode;
    private StatusBarColorBuilder statusBarBuilder;
    private FullColorBuilder fullColorBuilder;
    private LightModeBuilder lightModeBuilder;
    private NavBarColorBuilder navBarBuilder;
    private DarkModeBuilder darkModeBuilder;

    /**
     * mode stays 0 here and no builder is set, so apply() matches none of its branches; an
     * instance made this way is used through setStatusBarColor or setStatusBarAndNavColor.
     */
    public StatusBarUtil (Activity activity) {
        this.activity = activity;
    }

    /**
     * Call chain: build, call setters, call apply(activity) to get an instance, then call apply()
     * on that instance.
     */
    public static StatusBarColorBuilder newStatusBarColorBuilder() {
        return new StatusBarColorBuilder();
    }

    public static NavBarColorBuilder newNavBarColorBuilder() {
        return new NavBarColorBuilder();
    }

    public static DarkModeBuilder newDarkModeBuilder() {
        return new DarkModeBuilder();
    }

    public static LightModeBuilder newLightModeBuilder() {
        return new LightModeBuilder();
    }

    public static FullColorBuilder newFullColorBuilder() {
        return new FullColorBuilder();
    }

    // 实例化
    private StatusBarUtil(Activity activity, StatusBarColorBuilder builder) {
        // The builder is kept by reference and its fields are read only in apply(), so setters
        // called after apply(activity) but before apply() still take effect.
        this.activity = activity;
        this.mode = MODE_STATUS_BAR_COLOR;
        this.statusBarBuilder = builder;
    }
    private StatusBarUtil(Activity activity, FullColorBuilder builder) {
        this.activity = activity;
        this.mode = MODE_FULL_COLOR;
        this.fullColorBuilder = builder;
    }
    private StatusBarUtil(Activity activity, LightModeBuilder builder) {
        this.activity = activity;
        this.mode = MODE_LIGHT_STATUS;
        this.lightModeBuilder = builder;
    }
    private StatusBarUtil(Activity activity, NavBarColorBuilder builder) {
        this.activity = activity;
        this.mode = MODE_NAV_BAR_COLOR;
        this.navBarBuilder = builder;
    }
    private StatusBarUtil(Activity activity, DarkModeBuilder builder) {
        this.activity = activity;
        this.mode = MODE_DARK_STATUS;
        this.darkModeBuilder = builder;
    }

    /**
     * 使状态栏颜色加深
     */
    @ColorInt
    private int darkenColor(@ColorInt int color, int factor) {
        float ratio = 1.0F - factor / 255.0F;
        int red = (int) (((color >> 16) & 0xFF) * ratio + 0.5);
        int green = (int) (((color >> 8) & 0xFF) * ratio + 0.5);
        int blue = (int) ((color & 0xFF) * ratio + 0.5);
        return 0xFF << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * Full-width strip as tall as the navigation bar, pinned to the bottom when the KITKAT paths
     * add it to the decor view.
     */
    private View createNavBarView(Context context, @ColorInt int color) {
        View statusBarView = new View(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getNavigationBarHeight(context));
        lp.gravity = Gravity.BOTTOM;
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /**
     * Counterpart of createNavBarView, as tall as the status bar and pinned to the top.
     */
    private View createStatusBarView(Context context, @ColorInt int color) {
        View statusBarView = new View(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusBarHeight(context));
        lp.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /**
     * DrawerLayout本身不适配系统窗口，改由其内容布局适配
     */
    private void setDrawerLayoutPadding (Activity activity, boolean fit) {
        // Only direct children of the content view are checked. For fit=true each DrawerLayout
        // gets false and its first child gets true, so the system-bar padding lands on the content
        // and not on the drawer.
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        for (int i=0; i<rootView.getChildCount(); i++) {
            View childrenView = rootView.getChildAt(i);
            if (childrenView instanceof DrawerLayout) {
                childrenView.setFitsSystemWindows(!fit);
                ((ViewGroup) childrenView).setClipToPadding(!fit);
                View contentView = ((DrawerLayout) childrenView).getChildAt(0);   //  DrawerLayout第一个子view为content内容，第二个子view为抽屉布局
                // A first child that is not a ViewGroup is left as it is.
                if (contentView instanceof ViewGroup) {
                    contentView.setFitsSystemWindows(fit);
                    ((ViewGroup) contentView).setClipToPadding(fit);
                }
            }
        }
    }

    /**
     * 是否有导航栏
     */
    private boolean hasNavigationBar(Activity activity) {
        // The real metrics cover the whole screen and the plain metrics leave out system
        // decorations, so for example a real height of 2340 against a display height of 2214 gives
        // true.
        Display d = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below JELLY_BEAN_MR1 the real metrics stay at zero, both differences are negative, and
        // the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // The width check catches a bar placed along the side of the screen instead of the bottom.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    // 通过系统标志切换状态栏深色图标
    private static void setDecorViewLightFlag(Window window, boolean dark) {
        // setSystemUiVisibility replaces the whole flag set, so layout or fullscreen flags set
        // earlier by applyColors or setDarkStatusIcon are dropped.
        if (dark) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void applyStatusBarColor(@ColorInt int statusColor, int statusAlpha,  boolean dark, @ColorInt int navColor, int navAlpha) {
        // Clamping keeps Color.argb within range: 300 becomes 255 and -5 becomes 0.
        statusAlpha = clampAlpha(statusAlpha);
        navAlpha = clampAlpha(navAlpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor has no effect unless the window draws its own bar backgrounds and
            // the status bar is not translucent, so both flag changes must come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.argb(statusAlpha, Color.red(statusColor), Color.green(statusColor), Color.blue(statusColor)));
            // Here dark only decides whether the navigation bar is colored as well; it has no
            // effect on icon color, and when false the navigation bar is left as it is.
            if (dark) {
                int navColorFinal = Color.argb(navAlpha, Color.red(navColor), Color.green(navColor), Color.blue(navColor));
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setNavigationBarColor(navColorFinal);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // KITKAT has no setStatusBarColor, so the bar is made translucent and a colored strip
            // is laid over it. Each call adds one more strip to the decor view.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusColorFinal = Color.argb(statusAlpha, Color.red(statusColor), Color.green(statusColor), Color.blue(statusColor));
            ViewGroup contentView = (ViewGroup) window.getDecorView();
            contentView.addView(createStatusBarView(activity, statusColorFinal));
            if (dark && hasNavigationBar(activity)) {
                int navColorFinal = Color.argb(navAlpha, Color.red(navColor), Color.green(navColor), Color.blue(navColor));
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                contentView.addView(createNavBarView(activity, navColorFinal));
            }
            // Content children fit the system windows so they get padding below the translucent
            // bar and are not covered by the strip.
            setChildrenFitsSystemWindows(activity, true);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void applyStatusAndNavColor(@ColorInt int statusColor, int statusAlpha,  boolean dark, @ColorInt int navColor, int navAlpha) {
        statusAlpha = clampAlpha(statusAlpha);
        navAlpha = clampAlpha(navAlpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.argb(statusAlpha, Color.red(statusColor), Color.green(statusColor), Color.blue(statusColor)));
            if (dark) {
                int navColorFinal = Color.argb(navAlpha, Color.red(navColor), Color.green(navColor), Color.blue(navColor));
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setNavigationBarColor(navColorFinal);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = (ViewGroup) window.getDecorView();
            int statusColorFinal = Color.argb(statusAlpha, Color.red(statusColor), Color.green(statusColor), Color.blue(statusColor));
            contentView.addView(createStatusBarView(activity, statusColorFinal));
            if (dark && hasNavigationBar(activity)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                int navColorFinal = Color.argb(navAlpha, Color.red(navColor), Color.green(navColor), Color.blue(navColor));
                contentView.addView(createNavBarView(activity, navColorFinal));
            }
            setDrawerLayoutPadding(activity, true);
        }
    }

    /**
     * 设置魅族手机状态栏图标色彩模式
     */
    private static boolean setMeizuDarkIcon (Window window, boolean dark) {
        // Reads the flag bit from a static field, sets or clears it in the meizuFlags field of the
        // window attributes, and writes them back; if a field is missing or any other exception
        // occurs, the method returns false.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit_value = darkFlag.getInt(null);
                int val = meizuFlags.getInt(lp);
                if (dark) {
                    val |= bit_value;
                } else {
                    val &= ~bit_value;
                }
                meizuFlags.setInt(lp, val);
                // The attributes are changed in place and only take effect once they are passed
                // back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {}
        }
        return result;
    }

    /**
     * 沉浸式全屏，隐藏状态栏；dark为true时同时隐藏导航栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setDarkStatusIcon(boolean dark) {
        // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content lay out under the bars, FULLSCREEN hides
        // the status bar, and IMMERSIVE_STICKY brings it back only briefly on a swipe; the whole
        // flag set is replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Looks up a flag constant on a reflected layout-params class, then calls setExtraFlags on the
     * window with the flag as both arguments when dark and with 0 and the flag when not; a missing
     * class, field or method returns false.
     */
    private static boolean setMiuiDarkIcon (Window window, boolean dark) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                // On M and later the standard light-status flag is also set, and that call
                // replaces the window's other visibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setDecorViewLightFlag(window, dark);
                }
                return true;
            } catch (Exception e) {}
        }
        return false;
    }

    /**
     * Unlike setDrawerLayoutPadding, this marks every ViewGroup child of the content view,
     * DrawerLayouts included.
     */
    private void setChildrenFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        for (int i=0; i<rootView.getChildCount(); i++) {
            View childrenView = rootView.getChildAt(i);
            if (childrenView instanceof ViewGroup) {
                childrenView.setFitsSystemWindows(fitsSystemWindows);
                ((ViewGroup) childrenView).setClipToPadding(fitsSystemWindows);
            }
        }
    }

    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean dark) {
        // The first hook that succeeds wins: setMiuiDarkIcon, then setMeizuDarkIcon, then the
        // standard flag on M and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (setMiuiDarkIcon(activity.getWindow(), dark))
                return  true;
            if (setMeizuDarkIcon(activity.getWindow(), dark))
                return true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setDecorViewLightFlag(activity.getWindow(), dark);
                return true;
            }
            // From KITKAT up to below M, when neither hook works, the icons are left as they are
            // and the caller gets false.
            return false;
        } else
            return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void applyColors(@ColorInt int statusColor, int statusAlpha,  boolean setStatusLightMode, @ColorInt int navColor, int navAlpha) {
        // Here setStatusLightMode controls whether content also extends under the navigation bar
        // and whether that bar is colored; it does not change icon color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // A color of 0 is passed through as fully transparent whatever the alpha. Otherwise
            // the given alpha replaces the color's own: FullColorBuilder leaves alpha at 0 by
            // default, so 0xFF2196F3 with no alpha set becomes 0x002196F3, which is transparent.
            window.setStatusBarColor(statusColor == 0 ? 0 : Color.argb(clampAlpha(statusAlpha), Color.red(statusColor), Color.green(statusColor), Color.blue(statusColor)));
            if (setStatusLightMode) {
                // 内容同时延伸到导航栏下方
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                window.setNavigationBarColor(navColor == 0 ? 0 : Color.argb(clampAlpha(navAlpha), Color.red(navColor), Color.green(navColor), Color.blue(navColor)));
            }

            // This replaces every visibility flag, so a light-status icon flag set before apply()
            // is cleared; call setStatusBarDarkMode afterwards if it is needed.
            decorView.setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Unlike the other KITKAT paths, content children are not set to fit system windows,
            // so content stays drawn under the strips.
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusColorFinal = statusColor == 0 ? 0 : Color.argb(clampAlpha(statusAlpha), Color.red(statusColor), Color.green(statusColor), Color.blue(statusColor));
            ViewGroup contentView = (ViewGroup) window.getDecorView();
            contentView.addView(createStatusBarView(activity, statusColorFinal));
            if (setStatusLightMode && hasNavigationBar(activity)) {   // 需要处理导航栏并且存在导航栏，就设置新的导航栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                int navColorFinal = navColor == 0 ? 0 : Color.argb(clampAlpha(navAlpha), Color.red(navColor), Color.green(navColor), Color.blue(navColor));
                contentView.addView(createNavBarView(activity, navColorFinal));
            }
        }
    }

    /**
     * 限制透明度范围介于0~255之间
     */
    private int clampAlpha(int alpha) {
        // Alpha values from 0 to 255 are returned unchanged.
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        return alpha;
    }

    /**
     * The builder fields are read only at this point, so the result reflects their values when
     * apply() is called.
     */
    public void apply() {
        if (mode == MODE_STATUS_BAR_COLOR) {
            applyStatusBarColor(statusBarBuilder.statusBarColor, statusBarBuilder.statusBarAlpha, statusBarBuilder.dark, statusBarBuilder.navBarColor, statusBarBuilder.navBarAlpha);
        } else if (mode == MODE_FULL_COLOR) {
            applyColors(fullColorBuilder.statusBarColor, fullColorBuilder.statusBarAlpha, fullColorBuilder.dark, fullColorBuilder.navBarColor, fullColorBuilder.navBarAlpha);
        } else if (mode == MODE_LIGHT_STATUS) {
            // With zero colors both bars become transparent, so content shows through under the
            // status bar, and under the navigation bar too when lightMode is true.
            applyColors(0, 0, lightModeBuilder.lightMode, 0, 0);
        } else if (mode == MODE_NAV_BAR_COLOR) {
            applyStatusAndNavColor(navBarBuilder.statusBarColor, navBarBuilder.statusBarAlpha, navBarBuilder.dark, navBarBuilder.navBarColor, navBarBuilder.navBarAlpha);
        } else if (mode == MODE_DARK_STATUS) {
            // darkMode here chooses whether the navigation bar is hidden along with the status
            // bar.
            setDarkStatusIcon(darkModeBuilder.darkMode);
        }
    }

    /**
     * For example, 0x80FF0000 gives a status alpha of 128, and an opaque color gives 255.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusBarColor(@ColorInt int statusColor, @ColorInt int navColor) {
        // Each bar takes the alpha carried by its own color.
        setStatusBarAndNavColor(statusColor, Color.alpha(statusColor), navColor, Color.alpha(navColor));
    }

    /**
     * dark is always true, so the navigation bar is colored on every call, including on KITKAT
     * when a navigation bar is detected.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusBarAndNavColor(@ColorInt int statusColor, int statusAlpha, @ColorInt int navColor, int navAlpha) {
        applyStatusBarColor(statusColor, statusAlpha, true, navColor, navAlpha);
    }

    /**
     * Both colors default to 0 and both alphas to 0xFF, and color 0 is not treated specially by
     * applyStatusBarColor, so an unset status color becomes opaque black.
     */
    public static class StatusBarColorBuilder {
        @ColorInt
        private int statusBarColor;
        private int statusBarAlpha = 0xFF;
        private boolean dark;
        @ColorInt
        private int navBarColor;
        private int navBarAlpha = 0xFF;

        public StatusBarColorBuilder setStatusBarColor(@ColorInt int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
        public StatusBarColorBuilder setStatusBarAlpha(int statusBarAlpha) {
            this.statusBarAlpha = statusBarAlpha;
            return this;
        }

        public StatusBarColorBuilder setDark(boolean dark) {
            this.dark = dark;
            return this;
        }

        public StatusBarColorBuilder setNavBarColor(@ColorInt int navBarColor) {
            this.navBarColor = navBarColor;
            return this;
        }
        public StatusBarColorBuilder setNavBarAlpha(int navBarAlpha) {
            this.navBarAlpha = navBarAlpha;
            return this;
        }

        public StatusBarUtil apply(Activity activity) {
            return new StatusBarUtil(activity, this);
        }
    }

    /**
     * Holds the same fields and defaults as StatusBarColorBuilder and differs only in leading to
     * applyStatusAndNavColor, whose KITKAT step pads DrawerLayout content instead.
     */
    public static class NavBarColorBuilder {
        @ColorInt
        private int statusBarColor;
        private int statusBarAlpha = 0xFF;
        private boolean dark;
        @ColorInt
        private int navBarColor;
        private int navBarAlpha = 0xFF;

        public NavBarColorBuilder setStatusBarColor(@ColorInt int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
        public NavBarColorBuilder setStatusBarAlpha(int statusBarAlpha) {
            this.statusBarAlpha = statusBarAlpha;
            return this;
        }

        public NavBarColorBuilder setDark(boolean dark) {
            this.dark = dark;
            return this;
        }

        public NavBarColorBuilder setNavBarColor(@ColorInt int navBarColor) {
            this.navBarColor = navBarColor;
            return this;
        }
        public NavBarColorBuilder setNavBarAlpha(int navBarAlpha) {
            this.navBarAlpha = navBarAlpha;
            return this;
        }

        public StatusBarUtil apply(Activity activity) {
            return new StatusBarUtil(activity, this);
        }
    }

    /**
     * The only setting is whether to hide the navigation bar together with the status bar.
     */
    public static class DarkModeBuilder {
        private boolean darkMode;

        public DarkModeBuilder setDarkMode(boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public StatusBarUtil apply(Activity activity) {
            return new StatusBarUtil(activity, this);
        }
    }

    /**
     * The only setting is passed to applyColors as setStatusLightMode, with both colors at 0.
     */
    public static class LightModeBuilder {
        private boolean lightMode;

        public LightModeBuilder setLightMode(boolean lightMode) {
            this.lightMode = lightMode;
            return this;
        }

        public StatusBarUtil apply(Activity activity) {
            return new StatusBarUtil(activity, this);
        }
    }

    /**
     * Unlike the other color builders, both alphas default to 0, so any non-zero color comes out
     * fully transparent unless its alpha is set.
     */
    public static class FullColorBuilder {
        @ColorInt
        private int statusBarColor;
        private int statusBarAlpha;
        private boolean dark;
        @ColorInt
        private int navBarColor;
        private int navBarAlpha;

        public FullColorBuilder setStatusBarColor(@ColorInt int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
        public FullColorBuilder setStatusBarAlpha(int statusBarAlpha) {
            this.statusBarAlpha = statusBarAlpha;
            return this;
        }

        public FullColorBuilder setDark(boolean dark) {
            this.dark = dark;
            return this;
        }

        public FullColorBuilder setNavBarColor(@ColorInt int navBarColor) {
            this.navBarColor = navBarColor;
            return this;
        }
        public FullColorBuilder setNavBarAlpha(int navBarAlpha) {
            this.navBarAlpha = navBarAlpha;
            return this;
        }

        public StatusBarUtil apply(Activity activity) {
            return new StatusBarUtil(activity, this);
        }
    }
}
