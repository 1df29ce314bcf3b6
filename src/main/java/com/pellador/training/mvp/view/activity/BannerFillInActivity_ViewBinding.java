/*
 * Connects BannerFillInActivity to its layout. The constructor first stores each required form
 * view in the activity's fields, then gives every view in CLICK_IDS a debouncing listener that
 * forwards the tap to the activity's onClick, and records that view. unbind undoes both steps and
 * then lets the base binding clear its own part. It may run only once per binding.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Binds BannerFillInActivity's form views into its fields and sends the taps on its rows and
 * buttons to onClick; unbind clears the view fields and the listeners.
 */
public class BannerFillInActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * ids whose clicks go to onClick
   */
  private static final int[] CLICK_IDS = {
      R.id.man_icon, R.id.man_text, R.id.woman_icon, R.id.woman_text,
      R.id.sign_up_profession_container, R.id.sign_up_level_container,
      R.id.education_level_container, R.id.graduated_year_container, R.id.birthday_container,
      R.id.graduates_y, R.id.graduates_y_icon, R.id.graduates_n, R.id.graduates_n_icon,
      R.id.work_year_container, R.id.card_type_container, R.id.identity_container,
      R.id.mail_address_container, R.id.remind_container, R.id.fill_in_data_back,
      R.id.fill_in_next
  };

  /**
   * target is non-null from construction until unbind, and unbind relies on its null value to
   * detect a second call.
   */
  private BannerFillInActivity target;

  /**
   * Holds each view that was given a click listener, so unbind can detach exactly those listeners
   * without looking the ids up again.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public BannerFillInActivity_ViewBinding(BannerFillInActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerFillInActivity_ViewBinding(final BannerFillInActivity target, View source) {
    // The base binding is built first, with the source view's context, before any field of this
    // class is set.
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.medicineSwitch = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicineSwitch'", Switch.class);
    target.medicalSwitch = Utils.findRequiredViewAsType(source, R.id.medical, "field 'medicalSwitch'", Switch.class);
    target.signUpName = Utils.findRequiredViewAsType(source, R.id.sign_up_name, "field 'signUpName'", EditText.class);
    target.manIcon = Utils.findRequiredViewAsType(source, R.id.man_icon, "field 'manIcon'", ImageView.class);
    target.womanIcon = Utils.findRequiredViewAsType(source, R.id.woman_icon, "field 'womanIcon'", ImageView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.contactNum = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNum'", EditText.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", EditText.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.signUpProfession = Utils.findRequiredViewAsType(source, R.id.sign_up_profession, "field 'signUpProfession'", TextView.class);
    target.signUpLevel = Utils.findRequiredViewAsType(source, R.id.sign_up_level, "field 'signUpLevel'", TextView.class);
    target.educationLevel = Utils.findRequiredViewAsType(source, R.id.education_level, "field 'educationLevel'", TextView.class);
    target.graduatesIconY = Utils.findRequiredViewAsType(source, R.id.graduates_y_icon, "field 'graduatesIconY'", ImageView.class);
    target.graduatesIconN = Utils.findRequiredViewAsType(source, R.id.graduates_n_icon, "field 'graduatesIconN'", ImageView.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", EditText.class);
    target.professionEt = Utils.findRequiredViewAsType(source, R.id.profession_et, "field 'professionEt'", EditText.class);
    target.graduatedYear = Utils.findRequiredViewAsType(source, R.id.graduated_year, "field 'graduatedYear'", TextView.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", EditText.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    target.workJob = Utils.findRequiredViewAsType(source, R.id.work_job, "field 'workJob'", EditText.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", EditText.class);
    target.mWorkExperience = Utils.findRequiredViewAsType(source, R.id.work_experience, "field 'mWorkExperience'", EditText.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", EditText.class);

    // Ids are looked up again even when a field above already holds the view; man_icon, woman_icon
    // and both graduate icons are both fields and click sources.
    for (int id : CLICK_IDS) {
      View view = Utils.findRequiredView(source, id, "method 'onClick'");
      clickViews.add(view);
      // ButterKnife's DebouncingOnClickListener ignores taps that arrive before its reset is
      // posted back on the main thread, so a quick double tap reaches onClick once. The guard is
      // shared by all such listeners, so a tap on one row also briefly blocks the others.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BannerFillInActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a retry after a failure later in this method stops
    // at the guard above.
    this.target = null;

    target.medicineSwitch = null;
    target.medicalSwitch = null;
    target.signUpName = null;
    target.manIcon = null;
    target.womanIcon = null;
    target.birthday = null;
    target.contactNum = null;
    target.cardType = null;
    target.idCardNum = null;
    target.identity = null;
    target.signUpProfession = null;
    target.signUpLevel = null;
    target.educationLevel = null;
    target.graduatesIconY = null;
    target.graduatesIconN = null;
    target.college = null;
    target.professionEt = null;
    target.graduatedYear = null;
    target.workUnit = null;
    target.workYear = null;
    target.workJob = null;
    target.workAddress = null;
    target.mWorkExperience = null;
    target.selectAddress = null;
    target.detailAddress = null;
    target.postalCode = null;

    // Detaching the listeners stops late taps from reaching onClick on an activity whose view
    // fields are now null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Emptying the list drops this binding's references to the views.
    clickViews.clear();

    // The base part is cleared last, after every field of this subclass.
    super.unbind();
  }
}
