/*
 * Connects a TrueFalseFragment to its inflated layout. The constructor looks up the
 * NoTouchViewPager and the LoadLayout by id in the source view and writes them into the fragment's
 * fields. unbind nulls both fields and the held target, so a binding can be released only once.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class TrueFalseFragment_ViewBinding implements Unbinder {
    private TrueFalseFragment target;

    @UiThread
    public TrueFalseFragment_ViewBinding(TrueFalseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different class;
        // the quoted field name only feeds that error message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.true_false_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
        target.trueFalseLoadLayout = Utils.findRequiredViewAsType(source, R.id.true_false_load_layout, "field 'trueFalseLoadLayout'", LoadLayout.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        TrueFalseFragment target = this.target;
        // Because target is cleared just after this check, a second unbind throws instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.trueFalseLoadLayout = null;
    }
}
