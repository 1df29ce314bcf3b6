package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for Banner 1.4's Transformer (short name d_2): the library is not served; only the
 * members the app calls.
 */
public class d_2 {

    /**
     * Default: the pages slide, as the pager moves them on its own.
     */
    public static final Class<? extends ViewPager.PageTransformer> a = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }
}
