/*
 * Wires ModifyPasswordActivity to its layout. The constructor looks up the three password fields
 * and three clickable views under a root view, stores the fields into the activity, and routes
 * every click to the activity's onClick. The clickable views are kept in fields so unbind can
 * detach their listeners. unbind then clears the activity's view fields and unbinds the base
 * binding; it may run once, and a second call throws.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ModifyPasswordActivity target;

    private View viewModifyPasswordBack;
    private View viewModify;
    private View viewForgetPassword;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field or method if the id is absent
        // or the view has the wrong type, so the layout and these bindings must stay in step.
        target.mOriginalPassword = Utils.findRequiredViewAsType(source, R.id.original_password, "field 'mOriginalPassword'", EditText.class);
        target.mNewPassword1 = Utils.findRequiredViewAsType(source, R.id.new_password_one, "field 'mNewPassword1'", EditText.class);
        target.mNewPassword2 = Utils.findRequiredViewAsType(source, R.id.new_password_two, "field 'mNewPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modify_password_back, "method 'onClick'");
        viewModifyPasswordBack = view;
        // The ButterKnife listener debounces clicks and forwards the clicked view, and onClick
        // switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify, "method 'onClick'");
        viewModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password, "method 'onClick'");
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of clearing the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOriginalPassword = null;
        target.mNewPassword1 = null;
        target.mNewPassword2 = null;

        viewModifyPasswordBack.setOnClickListener(null);
        viewModifyPasswordBack = null;
        viewModify.setOnClickListener(null);
        viewModify = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;

        super.unbind();
    }
}
