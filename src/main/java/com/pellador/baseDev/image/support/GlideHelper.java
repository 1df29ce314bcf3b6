/*
 * Static front end to Glide's singleton, where each method forwards to the matching Glide static
 * method. The with overloads cast the returned RequestManager to GlideRequests. The cast holds
 * only when Glide hands out GlideRequests instances; otherwise it throws ClassCastException. The
 * init and tearDown methods build or release the singleton and are marked for tests.
 */
package com.pellador.baseDev.image.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 工具类(能力类)
 **/
public final class GlideHelper{

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private GlideHelper() {
    }

    @androidx.annotation.NonNull
    public static Glide get(@androidx.annotation.NonNull Context context) {
        return Glide.get(context);
    }

    @androidx.annotation.Nullable
    public static File getPhotoCacheDir(
            @androidx.annotation.NonNull Context context) {
        // The result may be null, as annotated, so callers must check it before use.
        return Glide.getPhotoCacheDir(context);
    }

    @androidx.annotation.Nullable
    public static File getPhotoCacheDir(
            @androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @androidx.annotation.VisibleForTesting
    public static void init(
            @androidx.annotation.NonNull Context context, @androidx.annotation.NonNull GlideBuilder builder) {
        // Passes the builder to Glide.init so the singleton is built from it.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @androidx.annotation.VisibleForTesting
    public static void init(com.bumptech.glide.Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @androidx.annotation.VisibleForTesting
    public static void tearDown() {
        // Releases the singleton so the next Glide.get or init builds a fresh one, for example
        // between tests.
        Glide.tearDown();
    }

    @androidx.annotation.NonNull
    public static GlideRequests with(@androidx.annotation.NonNull Activity activity) {
        // Glide ties the returned requests to the activity's lifecycle, pausing and clearing them
        // along with it.
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GlideRequests with(@androidx.annotation.NonNull android.app.Fragment fragment) {
        // Variant for the framework Fragment, deprecated like that platform class.
        return (GlideRequests) Glide.with(fragment);
    }

    @androidx.annotation.NonNull
    public static GlideRequests with(@androidx.annotation.NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @androidx.annotation.NonNull
    public static GlideRequests with(@androidx.annotation.NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    @androidx.annotation.NonNull
    public static GlideRequests with(@androidx.annotation.NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @androidx.annotation.NonNull
    public static GlideRequests with(@androidx.annotation.NonNull androidx.fragment.app.FragmentActivity owner) {
        return (GlideRequests) Glide.with(owner);
    }
}
