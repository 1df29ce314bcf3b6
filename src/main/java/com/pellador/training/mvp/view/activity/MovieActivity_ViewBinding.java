/*
 * Binds MovieActivity's drawer, navigation view, toolbar and tab layout from the root view, and
 * fills its colour and string fields from the resources of the root's context. Unbinding clears
 * only the four view fields, leaving the resource values, and then unbinds the base binding. After
 * the first unbind, target is null and a second call throws.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class MovieActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MovieActivity target;

    @UiThread
    public MovieActivity_ViewBinding(MovieActivity target) {
        // Searches from the window's decor view, which is the root of the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MovieActivity_ViewBinding(MovieActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.base_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nv_menu, "field 'mNavigationView'", NavigationView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTlMovie = Utils.findRequiredViewAsType(source, R.id.tl_movie, "field 'mTlMovie'", TabLayout.class);

        // Resource values are read once here from the root view's context. They are plain ints and
        // strings, so unbind leaves them set.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorBlack = ContextCompat.getColor(context, R.color.black_4d);
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mStrTitle = res.getString(R.string.douban_movie);
        target.mStrPlaying = res.getString(R.string.playing);
        target.mStrComming = res.getString(R.string.comming);
    }

    @Override
    public void unbind() {
        MovieActivity target = this.target;
        // A null target means unbind already ran; throwing stops a second clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.mToolbar = null;
        target.mTlMovie = null;

        super.unbind();
    }
}
