/*
 * Binds the views of a data-entry screen into fields of a FillInDataActivity and sends clicks on
 * twenty of those views to the activity's single onClick(View) handler. The constructor finds each
 * view by resource ID under a root view. It stores the view in a field of the target, in a private
 * View field of this binding, or in both, and attaches a debouncing listener wherever a click is
 * needed. unbind reverses that work in order: it clears the target's fields, detaches and drops
 * every stored listener view, then calls the base binding. The layout must be in place before
 * construction, and unbind may run only once.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class FillInDataActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared first thing in unbind. A null value here is how a second
     * unbind call is detected.
     */
    private FillInDataActivity target;

    /**
     * Kept only so unbind can remove its listener. The same view is also stored in the target's
     * graduatesIconY field, and the same holds for the next three icon fields.
     */
    private View viewGraduatesYIcon;

    private View viewGraduatesNIcon;

    private View viewManIcon;

    private View viewWomanIcon;

    /**
     * From here on, each View field holds a click target that has no matching field on the
     * activity. This reference is the only one the binding keeps, and it is needed to detach the
     * listener later.
     */
    private View viewManText;

    private View viewWomanText;

    private View viewGraduatedYearContainer;

    private View viewMailAddressContainer;

    private View viewSignUpLevelContainer;

    private View viewEducationLevelContainer;

    private View viewSignUpProfessionContainer;

    private View viewWorkYearContainer;

    private View viewFillInDataBack;

    private View viewFillInNext;

    private View viewRemindContainer;

    private View viewBirthdayContainer;

    private View viewCardTypeContainer;

    private View viewIdentityContainer;

    private View viewGraduatesY;

    private View viewGraduatesN;

    @UiThread
    public FillInDataActivity_ViewBinding(FillInDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInDataActivity_ViewBinding(final FillInDataActivity target, View source) {
        // The base binding receives only the root's context. Every lookup below searches source
        // directly.
        super(target, source.getContext());

        this.target = target;

        // One scratch variable is reused for each view that needs a listener. The listener is
        // attached before the next lookup overwrites the variable, so no view is skipped.
        View view;
        // findRequiredView throws if the ID is absent, and its message names 'graduatesIconY' and
        // 'onClick'. A layout that lacks any of these IDs therefore crashes at bind time, not on
        // first use. The description string only feeds that error message.
        view = Utils.findRequiredView(source, R.id.graduates_y_icon, "field 'graduatesIconY' and method 'onClick'");
        // castView checks that the view found is an ImageView and fails with the same field name
        // if it is not.
        target.graduatesIconY = Utils.castView(view, R.id.graduates_y_icon, "field 'graduatesIconY'", ImageView.class);
        viewGraduatesYIcon = view;
        // The debouncing listener ignores a click that follows another too closely, so a fast
        // double tap reaches onClick once. Each listener only forwards the clicked view, and
        // onClick must tell the sources apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.graduates_n_icon, "field 'graduatesIconN' and method 'onClick'");
        target.graduatesIconN = Utils.castView(view, R.id.graduates_n_icon, "field 'graduatesIconN'", ImageView.class);
        viewGraduatesNIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.man_icon, "field 'manIcon' and method 'onClick'");
        target.manIcon = Utils.castView(view, R.id.man_icon, "field 'manIcon'", ImageView.class);
        viewManIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman_icon, "field 'womanIcon' and method 'onClick'");
        target.womanIcon = Utils.castView(view, R.id.woman_icon, "field 'womanIcon'", ImageView.class);
        viewWomanIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views from here to the switches become fields only, with no listener.
        // findRequiredViewAsType does the lookup and the type check in one step. For example, a
        // layout in which graduated_year is a plain View fails here, while an EditText would pass
        // because it extends TextView.
        target.graduatedYear = Utils.findRequiredViewAsType(source, R.id.graduated_year, "field 'graduatedYear'", TextView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
        target.signUpLevel = Utils.findRequiredViewAsType(source, R.id.sign_up_level, "field 'signUpLevel'", TextView.class);
        target.signUpProfession = Utils.findRequiredViewAsType(source, R.id.sign_up_profession, "field 'signUpProfession'", TextView.class);
        target.educationLevel = Utils.findRequiredViewAsType(source, R.id.education_level, "field 'educationLevel'", TextView.class);
        target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
        // Text inputs are bound as EditText, and a type mismatch fails the bind in the same way as
        // above.
        target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
        target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", EditText.class);
        target.professionEt = Utils.findRequiredViewAsType(source, R.id.profession_et, "field 'professionEt'", EditText.class);
        target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", EditText.class);
        target.signUpName = Utils.findRequiredViewAsType(source, R.id.sign_up_name, "field 'signUpName'", EditText.class);
        target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", EditText.class);
        target.contactNum = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNum'", EditText.class);
        target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", EditText.class);
        target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", EditText.class);
        target.workJob = Utils.findRequiredViewAsType(source, R.id.work_job, "field 'workJob'", EditText.class);
        target.mWorkExperience = Utils.findRequiredViewAsType(source, R.id.work_experience, "field 'mWorkExperience'", EditText.class);
        // Both Switch fields are bound without listeners, so toggling them does not reach onClick
        // through this binding.
        target.medicineSwitch = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicineSwitch'", Switch.class);
        target.medicalSwitch = Utils.findRequiredViewAsType(source, R.id.medical, "field 'medicalSwitch'", Switch.class);
        // The rest are click-only bindings. The description names just the method, and each view
        // is kept in a binding field so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.man_text, "method 'onClick'");
        viewManText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman_text, "method 'onClick'");
        viewWomanText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The listener sits on the container ID, so onClick receives the container as v, not the
        // graduatedYear TextView field bound above.
        view = Utils.findRequiredView(source, R.id.graduated_year_container, "method 'onClick'");
        viewGraduatedYearContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mail_address_container, "method 'onClick'");
        viewMailAddressContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_up_level_container, "method 'onClick'");
        viewSignUpLevelContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.education_level_container, "method 'onClick'");
        viewEducationLevelContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_up_profession_container, "method 'onClick'");
        viewSignUpProfessionContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_year_container, "method 'onClick'");
        viewWorkYearContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back and next buttons share the handler with the form rows. Debouncing also keeps a
        // quick double tap on next from calling onClick twice.
        view = Utils.findRequiredView(source, R.id.fill_in_data_back, "method 'onClick'");
        viewFillInDataBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fill_in_next, "method 'onClick'");
        viewFillInNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind_container, "method 'onClick'");
        viewRemindContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_container, "method 'onClick'");
        viewBirthdayContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_type_container, "method 'onClick'");
        viewCardTypeContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.identity_container, "method 'onClick'");
        viewIdentityContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are separate from graduates_y_icon and graduates_n_icon, and all four have
        // listeners, so onClick can receive any of the four IDs.
        view = Utils.findRequiredView(source, R.id.graduates_y, "method 'onClick'");
        viewGraduatesY = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.graduates_n, "method 'onClick'");
        viewGraduatesN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * At most one call is allowed. The target is read and this.target cleared before anything
     * else, so a second call throws IllegalStateException instead of touching already-cleared
     * fields.
     */
    @Override
    public void unbind() {
        FillInDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 26 view fields that were set on the activity. Any activity code that reads
        // them after unbinding sees null.
        target.graduatesIconY = null;
        target.graduatesIconN = null;
        target.manIcon = null;
        target.womanIcon = null;
        target.graduatedYear = null;
        target.birthday = null;
        target.cardType = null;
        target.identity = null;
        target.selectAddress = null;
        target.signUpLevel = null;
        target.signUpProfession = null;
        target.educationLevel = null;
        target.workYear = null;
        target.detailAddress = null;
        target.college = null;
        target.professionEt = null;
        target.workAddress = null;
        target.signUpName = null;
        target.idCardNum = null;
        target.contactNum = null;
        target.postalCode = null;
        target.workUnit = null;
        target.workJob = null;
        target.mWorkExperience = null;
        target.medicineSwitch = null;
        target.medicalSwitch = null;

        // Each listener is detached before its reference is dropped. The anonymous listeners
        // capture target, so a live view would otherwise keep the activity reachable.
        viewGraduatesYIcon.setOnClickListener(null);
        viewGraduatesYIcon = null;
        viewGraduatesNIcon.setOnClickListener(null);
        viewGraduatesNIcon = null;
        viewManIcon.setOnClickListener(null);
        viewManIcon = null;
        viewWomanIcon.setOnClickListener(null);
        viewWomanIcon = null;
        viewManText.setOnClickListener(null);
        viewManText = null;
        viewWomanText.setOnClickListener(null);
        viewWomanText = null;
        viewGraduatedYearContainer.setOnClickListener(null);
        viewGraduatedYearContainer = null;
        viewMailAddressContainer.setOnClickListener(null);
        viewMailAddressContainer = null;
        viewSignUpLevelContainer.setOnClickListener(null);
        viewSignUpLevelContainer = null;
        viewEducationLevelContainer.setOnClickListener(null);
        viewEducationLevelContainer = null;
        viewSignUpProfessionContainer.setOnClickListener(null);
        viewSignUpProfessionContainer = null;
        viewWorkYearContainer.setOnClickListener(null);
        viewWorkYearContainer = null;
        viewFillInDataBack.setOnClickListener(null);
        viewFillInDataBack = null;
        viewFillInNext.setOnClickListener(null);
        viewFillInNext = null;
        viewRemindContainer.setOnClickListener(null);
        viewRemindContainer = null;
        viewBirthdayContainer.setOnClickListener(null);
        viewBirthdayContainer = null;
        viewCardTypeContainer.setOnClickListener(null);
        viewCardTypeContainer = null;
        viewIdentityContainer.setOnClickListener(null);
        viewIdentityContainer = null;
        viewGraduatesY.setOnClickListener(null);
        viewGraduatesY = null;
        viewGraduatesN.setOnClickListener(null);
        viewGraduatesN = null;

        // The base binding is released last, after this subclass has released its own views.
        super.unbind();
    }
}
