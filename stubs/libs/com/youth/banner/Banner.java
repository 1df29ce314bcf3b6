/*
 * Shows the images in a ViewPager that auto-plays and marks the current page in a row of dots. In
 * the library, a finger held on the banner pauses auto-play until it is lifted. This stub does not
 * pause on touch, so a page can turn while it is being dragged.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.e.b;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Banner 1.4's Banner: the library is not served; only the members the app calls. A
 * ViewPager of the images, each made and loaded by the given ImageLoader, turning to the next one
 * after the delay while auto-play is on, with a row of dots under it for the circle-indicator
 * style. A click on an image tells the listener its index.
 */
public class Banner extends FrameLayout {

    /** BannerConfig.CIRCLE_INDICATOR */
    private static final int CIRCLE_INDICATOR = 1;

    /** BannerConfig.LEFT and RIGHT; any other gravity centres the dots. */
    private static final int LEFT = 5;

    private static final int RIGHT = 7;

    private final ViewPager viewPager;

    private final LinearLayout indicator;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private int bannerStyle = CIRCLE_INDICATOR;

    private ImageLoader imageLoader;

    private List<?> imageUrls = new ArrayList<>();

    private Class<? extends ViewPager.PageTransformer> transformer;

    private boolean isAutoPlay = true;

    private int delayTime = 2000;

    private b listener;

    private boolean started;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                // The modulo sends the pager from the last image straight back to the first,
                // scrolling back across every page. The library's pager holds extra wrap-around
                // pages, so its auto-play keeps moving forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    /**
     * setBannerStyle
     */
    public Banner t(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /**
     * setImageLoader
     */
    public Banner y(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * setImages
     */
    public Banner z(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    /**
     * setBannerAnimation
     */
    public Banner s(Class<? extends ViewPager.PageTransformer> transformer) {
        this.transformer = transformer;
        return this;
    }

    /**
     * isAutoPlay
     */
    public Banner q(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * setDelayTime, in ms
     */
    public Banner x(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * setIndicatorGravity
     */
    public Banner A(int gravity) {
        int horizontal = gravity == LEFT ? Gravity.START : gravity == RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        indicator.requestLayout();
        return this;
    }

    /**
     * setOnBannerListener
     */
    public Banner D(b listener) {
        this.listener = listener;
        return this;
    }

    /**
     * start: shows the images from the first one and starts auto-play.
     */
    public Banner H() {
        handler.removeCallbacks(autoPlayTask);
        if (transformer != null) {
            try {
                viewPager.setPageTransformer(true, transformer.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = imageLoader.createImageView(getContext());
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.w(position);
                        }
                    }
                });
                imageLoader.displayImage(getContext(), imageUrls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        // Only the circle style gets an indicator in this stub. The library also draws number and
        // title indicators for its other styles; here those styles leave the row empty.
        if (bannerStyle == CIRCLE_INDICATOR && imageUrls.size() > 1) {
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < imageUrls.size(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(0xFFFFFFFF);
                View view = new View(getContext());
                view.setBackground(dot);
                // The library swaps two indicator drawables for the selected and unselected dots.
                // This stub fades plain white ovals to 0.4 alpha instead, so the library's
                // indicator drawable and size settings have no effect here.
                view.setAlpha(i == 0 ? 1f : 0.4f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size, size / 2, size);
                indicator.addView(view, params);
            }
        }
        started = true;
        if (isAutoPlay) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(autoPlayTask);
        if (started && isAutoPlay) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
