/*
 * Binds the collect screen's load layout, toolbar and list into CollectActivity fields, plus a
 * title string from resources, and unbind clears the three views again. Binding and unbinding pair
 * up once per instance, since a second unbind throws.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import androidx.annotation.UiThread;

public class CollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollectActivity target;

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content must
        // already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mLoadLayout'", LoadLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'mRvCollect'", RecyclerView.class);
        // mStrTitle holds a string resource, not a view, so unbind leaves it in place.
        target.mStrTitle = source.getContext().getResources().getString(R.string.my_collect);
    }

    @Override
    public void unbind() {
        CollectActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind fail at
        // once instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadLayout = null;
        target.mToolbar = null;
        target.mRvCollect = null;

        super.unbind();
    }
}
