/*
 * Loads images into views, bitmaps and files through Glide, implementing the project's loader
 * strategy. Each ImageView load builds a Glide request for its source (a URL, asset path, resource
 * id or file) and passes it through applyRequestOptions. That method applies the per-call
 * ImageOptions, or the global ImageConfig from the ImageLoader singleton when no options are
 * given. The Context stored by init is shared by preload and both cache-clearing methods, so init
 * has to run before them. Bitmap and file loads report back through an ImageCallback instead of a
 * view.
 */
package com.pellador.baseDev.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pellador.baseDev.image.support.ImageCallback;
import com.pellador.baseDev.image.support.ImageConfig;
import com.pellador.baseDev.image.support.ImageLoaderStrategy;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.image.support.ResizeTransformation;
import com.pellador.baseDev.statusbar.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class GlideManager implements ImageLoaderStrategy {

    /**
     * Created by the first downloadFile call and reused by later downloads. A cached pool starts a
     * thread for each concurrent download and reuses idle ones.
     */
    private ExecutorService executor;
    /**
     * Set only in init. preload, clearMemory and clearDiskCache hand it to Glide, so they depend
     * on init having run first.
     */
    private Context context;

    /**
     * Each applyRequestOptions call replaces this with the config held by the ImageLoader
     * singleton, so the value given to init is only kept until the first load.
     */
    private ImageConfig config;

    @SuppressWarnings("rawtypes")
    private MultiTransformation combineTransformations(Transformation... trs) {
        List<Transformation> ls = new ArrayList<>();
        for (int i = 0; i < trs.length; i++) {
            if (trs[i] != null) ls.add(trs[i]);
        }
        return ls.isEmpty() ? null : new MultiTransformation(ls);
    }

    @SuppressWarnings("rawtypes")
    private RequestBuilder applyRequestOptions(RequestBuilder builder, ImageOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        config = com.pellador.baseDev.ImageLoader.getInstance().getConfig();

        if (options == null) {
            if (config.isCrossFade()) {
                //初始化过渡动画效果
                builder.transition(DrawableTransitionOptions.withCrossFade(600));
            }
            //初始化占位符资源
            if (config.getPlaceholder() > 0) {
                requestOptions.placeholder(config.getPlaceholder());
            }
            //初始化异常资源
            if (config.getError() > 0) {
                requestOptions.error(config.getError());
            }
            //是否禁止内存缓存,true 禁止
            requestOptions.skipMemoryCache(!config.isMemoryCache());
            //是否启用磁盘缓存
            if (config.isDiskCache()) {
                // AUTOMATIC lets Glide decide per data source what to keep on disk. NONE turns
                // disk caching off for this request only.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            //裁剪方式：圆形优先于居中裁剪
            if (config.isCircleCrop()) {
                requestOptions.circleCrop();
            } else if (config.isCenterCrop()) {
                requestOptions.centerCrop();
            }
        } else {
            if (options.isCrossFade()) {
                builder.transition(DrawableTransitionOptions.withCrossFade(600));
            }

            // As in the global branch, a resource id of 0 or less leaves the placeholder, and
            // below it the error image, unset.
            if (options.getPlaceholder() > 0) {
                requestOptions.placeholder(options.getPlaceholder());
            }
            if (options.getError() > 0) {
                requestOptions.error(options.getError());
            }
            // Glide's option means skip, so the flag is inverted: isMemoryCache true gives
            // skipMemoryCache(false).
            requestOptions.skipMemoryCache(!options.isMemoryCache());
            if (options.isDiskCache()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            } else {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            }

            ResizeTransformation resize = null;
            RoundedCornersTransformation rounded = null;
            // Resize and rounded corners exclude each other, so a radius is ignored whenever
            // resize is on. The sized ResizeTransformation is used only when width is positive and
            // height is nonzero; for example, width 200 with height 0 falls back to the
            // no-argument constructor.
            if (options.isResize()) {
                int width = options.getWidth();
                int height = options.getHeight();
                if (width > 0 && height != 0) {
                    resize = new ResizeTransformation(width, height);
                } else {
                    resize = new ResizeTransformation();
                }
            } else if (options.getRadius() > 0) {
                // The second argument is the margin, here 0, so corners are rounded right at the
                // bitmap edge.
                rounded = new RoundedCornersTransformation(options.getRadius(), 0);
            }
            // A circle crop, with its border when a border width is set, comes last.
            Transformation circle = null;
            if (options.isCircle()) {
                circle = options.getBorderWidth() > 0
                        ? new CropCircleWithBorderTransformation(options.getBorderWidth(), options.getBorderColor())
                        : new CropCircleTransformation();
            }
            // All requested transformations are applied together in one pass
            MultiTransformation combined = combineTransformations(
                    options.isCenterCrop() ? new CenterCrop() : null, resize, rounded,
                    options.getBlurRadius() > 0
                            ? new BlurTransformation(options.getBlurRadius()) : null,
                    options.isGrayscale() ? new GrayscaleTransformation() : null, circle);
            // combined is null only when no crop, resize, radius, blur or grayscale was requested.
            if (combined != null) {
                // The combined list runs in this order: center crop, resize or rounding, blur,
                // grayscale, then circle. A circle is therefore cut from the already blurred and
                // grayscaled image.
                requestOptions.transform(combined);
            }
        }

        return builder.apply(requestOptions);
    }

    @Override
    public void init(Context context, ImageConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void loadOriginalSize(String url, ImageView target) {
        // SIZE_ORIGINAL on both axes makes Glide decode at the source's own size rather than the
        // ImageView's measured size. Only the global config is applied here.
        applyRequestOptions(Glide.with(target.getContext()).load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL), null).into(target);
    }

    @Override
    public void loadUrl(String url, ImageView target) {
        applyRequestOptions(Glide.with(target.getContext()).load(url), null).into(target);
    }

    @Override
    public void loadUrl(String url, ImageView target, ImageOptions options) {
        applyRequestOptions(Glide.with(target.getContext()).load(url), options).into(target);
    }

    @Override
    public void loadBitmap(Context context, String url, final ImageCallback<Bitmap> callback) {
        // Neither the global config nor ImageOptions is applied to this request. Both listener
        // methods return false, so Glide still completes its own target. The FutureTarget from
        // into(SIZE_ORIGINAL, SIZE_ORIGINAL) is discarded, so the full-size bitmap reaches the
        // caller only through onSuccess.
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (callback != null) callback.onFailure(e);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onSuccess(resource);
                return false;
            }
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public void loadAsset(String assetName, ImageView target) {
        String url = "file:///android_asset/" + assetName;
        applyRequestOptions(Glide.with(target.getContext()).load(url), null).into(target);
    }

    @Override
    public void loadAssetImage(String assetName, ImageView target, ImageOptions options) {
        String url = "file:///android_asset/" + assetName;
        applyRequestOptions(Glide.with(target.getContext()).load(url), options).into(target);
    }

    @Override
    public void loadResource(int resourceId, ImageView target) {
        applyRequestOptions(Glide.with(target.getContext()).load(resourceId), null).into(target);
    }

    @Override
    public void loadResourceImage(int resourceId, ImageView target, ImageOptions options) {
        applyRequestOptions(Glide.with(target.getContext()).load(resourceId), options).into(target);
    }

    @Override
    public void preload(String url) {
        // Fetches the image into Glide's caches without a view, using the context stored by init.
        Glide.with(context).load(url).preload();
    }

    @Override
    public void clearMemory() {
        // Glide's clearMemory must run on the main thread. Calls from other threads are posted to
        // the main looper and return before the clear happens.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearMemory();
                }
            });

        }
    }

    @Override
    public void clearDiskCache() {
        // This is the reverse of clearMemory, because clearDiskCache must not run on the main
        // thread. A main-thread call starts a new thread and returns at once, while a background
        // caller clears synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    @Override
    public void loadFile(File file, ImageView target) {
        applyRequestOptions(Glide.with(target.getContext()).load(file), null).into(target);
    }

    @Override
    public void loadFile(File file, ImageView target, ImageOptions options) {
        applyRequestOptions(Glide.with(target.getContext()).load(file), options).into(target);
    }

    @Override
    public void downloadFile(Context context, String url, File targetFile, ImageCallback<File> callback) {
        if (executor == null) executor = Executors.newCachedThreadPool();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit() with no size asks for the original. get() blocks this pool thread
                    // until Glide has the cached file or the load fails.
                    FutureTarget<File> future = Glide.with(context).asFile().load(url).submit();
                    File file = future.get();
                    // Glide's file lives in its own cache, so it is copied to targetFile. A false
                    // return from the copy becomes an exception so it shares the failure path
                    // below.
                    if (!FileUtils.copyFile(file, targetFile)) {
                        throw new Exception("Copy to target file failed");
                    }
                    // Both callbacks run on the pool thread, not the main thread, so a callback
                    // that touches views must switch threads itself.
                    if (callback != null) {
                        callback.onSuccess(targetFile);
                    }
                } catch (Exception e) {
                    // Any exception, whether from the load, the wait or the copy, ends here; with
                    // no callback it is dropped.
                    if (callback != null) callback.onFailure(e);
                }
            }
        });
    }
}
