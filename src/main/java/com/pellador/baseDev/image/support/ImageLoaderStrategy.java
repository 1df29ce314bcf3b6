/*
 * Declares what an image engine supplies: loading urls, assets, resource ids and files into an
 * ImageView, with or without ImageOptions, delivering a Bitmap or a downloaded File through an
 * ImageCallback, preloading a url and clearing the memory and disk caches.
 */
package com.pellador.baseDev.image.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

/**
 * The image engine behind ImageLoader (GlideManager). init must run before the loads that use no
 * target view's context.
 */
public interface ImageLoaderStrategy {
    void init(Context context, ImageConfig config);

    void loadOriginalSize(String url, ImageView target);

    void loadUrl(String url, ImageView target);

    void loadUrl(String url, ImageView target, ImageOptions options);

    void loadBitmap(Context context, String url, ImageCallback<Bitmap> callback);

    void loadAsset(String assetName, ImageView target);

    void loadAssetImage(String assetName, ImageView target, ImageOptions options);

    void loadResource(int resourceId, ImageView target);

    void loadResourceImage(int resourceId, ImageView target, ImageOptions options);

    void preload(String url);

    void clearMemory();

    void clearDiskCache();

    void loadFile(File file, ImageView target);

    void loadFile(File file, ImageView target, ImageOptions options);

    /**
     * The result comes back through the callback instead of a return value, with the data written
     * to targetFile.
     */
    void downloadFile(Context context, String url, File targetFile, ImageCallback<File> callback);
}
