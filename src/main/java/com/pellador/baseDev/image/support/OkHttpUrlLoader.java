package com.pellador.baseDev.image.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * This class provides an implementation of {@link ModelLoader} for
 * {@link okhttp3.OkHttpClient} to fetch remote HTTP(s) images as {@link java.io.InputStream}s
 * using the given OkHttp client.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    /**
     * The factory for {@link OkHttpUrlLoader}s.
     */
    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Shared by every factory built with the no-arg constructor. It is volatile so the
         * unsynchronized first check sees a fully built client.
         */
        private static volatile Call.Factory defaultCallFactory;
        private Call.Factory callFactory;

        /**
         * Uses a lazily created, shared {@link OkHttpClient}.
         */
        public OkHttpUrlLoaderFactory() {
            this(getDefaultCallFactory());
        }

        /**
         * Double-checked locking: at most one OkHttpClient is created across threads, and once it
         * exists later calls skip the lock.
         */
        private static Call.Factory getDefaultCallFactory() {
            if (defaultCallFactory == null) {
                synchronized (OkHttpUrlLoaderFactory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = new OkHttpClient();
                    }
                }
            }
            return defaultCallFactory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        /**
         * Nothing is released here, so the shared client stays open for other loaders.
         */
        @Override
        public void teardown() {
        }

        /**
         * @param callFactory {@link Call.Factory} to being used to build {@link InputStream}s.
         */
        public OkHttpUrlLoaderFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }
    }

    /**
     * @param callFactory {@link Call.Factory} to being used to build {@link InputStream}s.
     */
    public OkHttpUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        return new LoadData<>(model, new UrlDataFetcher(callFactory, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Every GlideUrl is accepted without being inspected.
        return true;
    }
}
