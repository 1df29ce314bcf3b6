/*
 * Binds the five views that ForgetPasswordActivity uses as fields and sends clicks on four of them
 * to its onClick handler, which switches on the clicked view's ID. The visibility toggle and the
 * code button are both fields and click targets, while the back and confirm buttons are
 * click-only. unbind clears the fields, detaches each listener and then unbinds the base, and it
 * may be called only once.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ForgetPasswordActivity target;

    /**
     * Each View field keeps a view that carries a listener, so unbind can detach it after the
     * target's fields are cleared.
     */
    private View viewPasswordVisible;

    private View viewGetVerification;

    private View viewForgetPasswordSure;

    private View viewForgetPasswordBack;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // The decor view is the lookup root, so the layout must already be set, or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The three inputs are fields only; the activity reads their text when confirm or the code
        // button is tapped.
        target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", EditText.class);
        target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
        target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.password_visible, "field 'mVisiblePassword' and method 'onClick'");
        target.mVisiblePassword = Utils.castView(view, R.id.password_visible, "field 'mVisiblePassword'", ImageView.class);
        viewPasswordVisible = view;
        // Quick repeated taps are dropped by the debouncing listener before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_verification, "field 'mVerification' and method 'onClick'");
        // Bound as a TextView because the activity's timer changes its text, colors, background
        // and enabled state.
        target.mVerification = Utils.castView(view, R.id.get_verification, "field 'mVerification'", TextView.class);
        viewGetVerification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password_back, "method 'onClick'");
        viewForgetPasswordBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password_sure, "method 'onClick'");
        viewForgetPasswordSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewPassword = null;
        target.mPhoneNum = null;
        target.mVerify = null;
        target.mVisiblePassword = null;
        target.mVerification = null;

        // The listeners capture target, so each one is removed before its reference is dropped.
        viewPasswordVisible.setOnClickListener(null);
        viewPasswordVisible = null;
        viewGetVerification.setOnClickListener(null);
        viewGetVerification = null;
        viewForgetPasswordBack.setOnClickListener(null);
        viewForgetPasswordBack = null;
        viewForgetPasswordSure.setOnClickListener(null);
        viewForgetPasswordSure = null;

        super.unbind();
    }
}
