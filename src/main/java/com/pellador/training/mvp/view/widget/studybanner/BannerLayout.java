/*
 * Horizontal RecyclerView whose constructors all lead into the three-argument one. That
 * constructor installs a horizontal LinearLayoutManager and attaches a PagerSnapHelper, so
 * scrolling settles with one item centred.
 */
package com.pellador.training.mvp.view.widget.studybanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向翻页的卡片轮播，每次停在一张卡片上
 * 卡片由setAdapter设置的适配器提供
 */
public class BannerLayout extends RecyclerView {

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Setting a different layout manager later would replace this horizontal one.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /**
     * 卡片选中的回调
     */
    public interface BannerListener {
        void onItemSelected(int position);
    }
}
