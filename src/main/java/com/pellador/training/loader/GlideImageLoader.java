/*
 * Bridges the banner library's image callback to the app's shared singleton loader, so each slide
 * is loaded the same way as other images.
 */
package com.pellador.training.loader;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图的图片加载器
 * 轮播图的每张图片通过baseDev的ImageLoader（Glide）加载
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * String.valueOf turns a null path into the text "null" instead of throwing, and that text is
     * passed on as the address.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path是BannerRes的url
        com.pellador.baseDev.ImageLoader.getInstance().display(String.valueOf(path), imageView);
    }
}
