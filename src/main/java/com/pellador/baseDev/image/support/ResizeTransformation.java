/*
 * Glide bitmap transformation that scales to a fixed size, or to the size Glide requests for any
 * dimension that is zero or negative. The width and height fields feed the disk cache key and
 * equals/hashCode alike, so Glide can reuse a cached result for equal resize settings.
 */
package com.pellador.baseDev.image.support;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the bitmap to width x height. The no-argument form scales to the size Glide asks for,
 * which is the target view's size.
 */
public class ResizeTransformation extends BitmapTransformation {
    private static final String ID = "com.pellador.baseDev.image.support.ResizeTransformation";

    private final int width;
    private final int height;

    public ResizeTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ResizeTransformation() {
        this(0, 0);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each dimension falls back on its own: new ResizeTransformation(200, 0) with a 300x400
        // request scales to 200x400.
        int targetWidth = width > 0 ? width : outWidth;
        int targetHeight = height > 0 ? height : outHeight;
        // Returning the input when it already has the target size avoids allocating a copy.
        if (toTransform.getWidth() == targetWidth && toTransform.getHeight() == targetHeight) {
            return toTransform;
        }
        // createScaledBitmap scales to exactly these dimensions without keeping the aspect ratio;
        // true asks for filtering.
        return Bitmap.createScaledBitmap(toTransform, targetWidth, targetHeight, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text changes whenever width or height does, so bitmaps cached at one size are
        // not served for another.
        messageDigest.update((ID + width + "x" + height).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResizeTransformation
                && ((ResizeTransformation) o).width == width
                && ((ResizeTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return (ID + width + "x" + height).hashCode();
    }
}
