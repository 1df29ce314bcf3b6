/*
 * Binds the registration-info screen's views to its activity. The constructor looks up seven views
 * by ID in a source view. It casts each one into the matching activity field and sends every click
 * to the activity's single onClick through a debouncing listener. unbind undoes all of this in
 * reverse. The binding must be created after the layout is inflated, and unbind may run only once.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class RegisteredInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released, and unbind checks for that first.
     */
    private RegisteredInfoActivity target;

    /**
     * Each of these seven fields keeps the raw view found for one ID. unbind uses it to detach the
     * click listener after the activity's own field has been nulled.
     */
    private View nameEditView;

    private View idEditView;

    private View emailEditView;

    private View contactEditView;

    private View postalEditView;

    private View submitView;

    private View backView;

    @UiThread
    public RegisteredInfoActivity_ViewBinding(RegisteredInfoActivity target) {
        // Searches the window's decor view, so each ID is looked up across the whole content the
        // activity has set. The layout must already be inflated, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisteredInfoActivity_ViewBinding(final RegisteredInfoActivity target, View source) {
        // The base binding gets the source view's context, not the view itself.
        super(target, source.getContext());

        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method when the ID is absent.
        // castView then checks that the view has the expected type, here EditText.
        view = Utils.findRequiredView(source, R.id.et_name, "field 'mNameEdit' and method 'onClick'");
        target.mNameEdit = Utils.castView(view, R.id.et_name, "field 'mNameEdit'", EditText.class);
        nameEditView = view;
        // Every bound view, the text fields included, forwards its clicks to the one
        // target.onClick, which must tell them apart by view ID. The debouncing wrapper drops
        // repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_id, "field 'mIdEdit' and method 'onClick'");
        target.mIdEdit = Utils.castView(view, R.id.et_id, "field 'mIdEdit'", EditText.class);
        idEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_email, "field 'mEmailEdit' and method 'onClick'");
        target.mEmailEdit = Utils.castView(view, R.id.et_email, "field 'mEmailEdit'", EditText.class);
        emailEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_contact, "field 'mContactEdit' and method 'onClick'");
        target.mContactEdit = Utils.castView(view, R.id.et_contact, "field 'mContactEdit'", EditText.class);
        contactEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_postal, "field 'mPostalEdit' and method 'onClick'");
        target.mPostalEdit = Utils.castView(view, R.id.et_postal, "field 'mPostalEdit'", EditText.class);
        postalEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.registered_info_back, "field 'mRegisteredInfoBack' and method 'onClick'");
        // The back control is bound as an ImageView, unlike the five EditText fields and the
        // Button above.
        target.mRegisteredInfoBack = Utils.castView(view, R.id.registered_info_back, "field 'mRegisteredInfoBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final RegisteredInfoActivity target = this.target;
        // A second call throws here, before any of the fields below are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first, then listeners are detached from the kept views, and
        // only then is the base binding released.
        target.mNameEdit = null;
        target.mIdEdit = null;
        target.mEmailEdit = null;
        target.mContactEdit = null;
        target.mPostalEdit = null;
        target.mSubmit = null;
        target.mRegisteredInfoBack = null;

        nameEditView.setOnClickListener(null);
        nameEditView = null;
        idEditView.setOnClickListener(null);
        idEditView = null;
        emailEditView.setOnClickListener(null);
        emailEditView = null;
        contactEditView.setOnClickListener(null);
        contactEditView = null;
        postalEditView.setOnClickListener(null);
        postalEditView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
