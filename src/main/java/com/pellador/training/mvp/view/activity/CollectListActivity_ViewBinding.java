/*
 * Binds the tab layout and pager into CollectListActivity and routes clicks on the back view to
 * its onClick. unbind releases both fields and detaches the listener.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

import androidx.annotation.UiThread;

public class CollectListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollectListActivity target;

    /**
     * The activity has no field for the back view, so it is kept here only so that unbind can
     * remove its click listener.
     */
    private View viewCollectListBack;

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mCollectTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_tab_layout, "field 'mCollectTabLayout'", TabLayout.class);
        target.mCollectViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mCollectViewPager'", NoTouchViewPager.class);
        viewCollectListBack = Utils.findRequiredView(source, R.id.collect_list_back, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding a click to
        // onClick.
        viewCollectListBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CollectListActivity target = this.target;
        // A second unbind throws here instead of dereferencing the listener view after it has been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollectTabLayout = null;
        target.mCollectViewPager = null;

        // Removing the listener drops the anonymous listener's reference to the activity, which
        // the view would otherwise keep.
        viewCollectListBack.setOnClickListener(null);
        viewCollectListBack = null;

        super.unbind();
    }
}
