/*
 * Supplies the picture selector with its default style and an image engine backed by Glide.
 * getStyle writes the engine into the static PictureSelectionConfig.imageEngine field as a side
 * effect before returning the style, and createImageEngine just delegates to getStyle, so calling
 * either one installs the engine. The engine loads folder, grid and plain images straight into
 * their ImageView. For previews it loads a bitmap and chooses between the normal view and the
 * long-image view by the bitmap's shape.
 */
package com.pellador.training.mvp.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器（PictureSelector）的界面样式和加载图片的引擎
 */
public class PictureStyleUtil {

    /**
     * 每次打开选择器都在setPictureStyle里取样式；PictureSelector在forResult前要有ImageEngine，
     * 选择器关闭时又把它清空，所以这里每次一并装上用Glide加载的引擎
     *
     * @return 传给PictureSelectionModel.setPictureStyle的样式
     */
    public static PictureParameterStyle getStyle() {
        // GLIDE_ENGINE is a static final field set when the class initializes. It is therefore
        // already assigned when this line runs, even though it is declared further down.
        PictureSelectionConfig.imageEngine = GLIDE_ENGINE;
        return PictureParameterStyle.ofDefaultStyle();
    }

    /**
     * 同getStyle
     */
    public static PictureParameterStyle createImageEngine() {
        return getStyle();
    }

    /**
     * 用Glide加载相册里的图片
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            // asBitmap is needed because setResource reads the width and height before it chooses
            // a view.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    // The callback is optional; onLoadStarted, onLoadFailed and setResource each
                    // check it for null.
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load only hides the loading state; the visibility of neither view
                    // is changed.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (resource == null) {
                        return;
                    }
                    // isLong is false whenever longImageView is null, so the unguarded
                    // longImageView calls below run only when that view exists.
                    boolean isLong = longImageView != null
                            && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    if (longImageView != null) {
                        longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                    }
                    imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                    if (isLong) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setImage(ImageSource.bitmap(resource));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };
}
