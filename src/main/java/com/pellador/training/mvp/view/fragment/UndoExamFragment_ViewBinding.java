/*
 * Connects an UndoExamFragment to its inflated layout. The constructor finds the LoadLayout,
 * SwipeRefreshLayout and RecyclerView by id and writes them into the fragment. It also resolves
 * the three spinner colors from resources. unbind clears the view fields and the held target, and
 * refuses to run twice.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class UndoExamFragment_ViewBinding implements Unbinder {
    private UndoExamFragment target;

    @UiThread
    public UndoExamFragment_ViewBinding(UndoExamFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is of another class; the quoted field
        // name appears only in that error.
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'mLoadLayout'", LoadLayout.class);
        target.mSrlExam = Utils.findRequiredViewAsType(source, R.id.srl_exam, "field 'mSrlExam'", SwipeRefreshLayout.class);
        target.mRvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'mRvExam'", RecyclerView.class);

        // Colors are read once from the source view's context as plain ints, so unbind has nothing
        // to clear for them.
        Context context = source.getContext();
        target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
        target.colorGreen = ContextCompat.getColor(context, R.color.green);
        target.colorOrange = ContextCompat.getColor(context, R.color.orange);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        UndoExamFragment target = this.target;
        // The target is nulled right after this check, so a second unbind throws. The fragment's
        // null checks rely on the view fields being cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadLayout = null;
        target.mSrlExam = null;
        target.mRvExam = null;
    }
}
