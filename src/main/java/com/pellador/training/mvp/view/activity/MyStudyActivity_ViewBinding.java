/*
 * Binds MyStudyActivity's load layout, refresh layout and RecyclerView from a root view, hooks the
 * back and guide buttons to the activity's onClick, and reads the three refresh colours into the
 * activity's int fields. The clickable views are kept so unbind can remove their listeners. unbind
 * nulls the view fields, leaves the colour ints and finishes with the base unbind; it may run once
 * per binding.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class MyStudyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyStudyActivity target;

    private View viewMyStudyBack;
    private View viewGuideQuestion;

    @UiThread
    public MyStudyActivity_ViewBinding(MyStudyActivity target) {
        // The decor view is the root of the activity's window, so every id in the layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyStudyActivity_ViewBinding(final MyStudyActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // A missing id or wrong view type makes the lookup throw an exception naming the field, so
        // the layout must declare all five ids looked up here.
        target.mMyStudyLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_study, "field 'mMyStudyLoadLayout'", LoadLayout.class);
        target.mSrlMyStudy = Utils.findRequiredViewAsType(source, R.id.srl_my_study, "field 'mSrlMyStudy'", SwipeRefreshLayout.class);
        target.mMyStudyRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_study_rv, "field 'mMyStudyRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.my_study_back, "method 'onClick'");
        viewMyStudyBack = view;
        // The debounced listener forwards the clicked view, and onClick picks the action from its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_question, "method 'onClick'");
        viewGuideQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Colours are resolved once from the root's context through ContextCompat and copied into
        // the int fields that initView passes to the refresh spinner.
        Context context = source.getContext();
        target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
        target.colorGreen = ContextCompat.getColor(context, R.color.green);
        target.colorOrange = ContextCompat.getColor(context, R.color.orange);
    }

    @Override
    public void unbind() {
        MyStudyActivity target = this.target;
        // target is nulled before clearing, so a second unbind fails here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyStudyLoadLayout = null;
        target.mSrlMyStudy = null;
        target.mMyStudyRecyclerView = null;

        viewMyStudyBack.setOnClickListener(null);
        viewMyStudyBack = null;
        viewGuideQuestion.setOnClickListener(null);
        viewGuideQuestion = null;

        super.unbind();
    }
}
