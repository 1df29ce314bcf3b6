/*
 * Binds ShowInfoActivity's views with ButterKnife: the constructor looks up each view by id,
 * assigns it to the matching activity field, and attaches debounced click listeners that all call
 * the activity's single onClick. Eight clicked views are also kept here so unbind can remove their
 * listeners. unbind reverses the work in order: it clears the binding's target, nulls every
 * activity field, detaches the listeners, then lets BaseActivity_ViewBinding release its own
 * state. Any required view that is missing or of the wrong type fails the whole binding in the
 * constructor.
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

public class ShowInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a second call.
   */
  private ShowInfoActivity target;

  /**
   * These eight fields hold the views that have click listeners, so unbind can detach them even
   * after the activity's own fields are cleared.
   */
  private View proveWorkZoomView;

  private View personCommitmentZoomView;

  private View editInfoBackView;

  private View idCardFrontZoomView;

  private View idCardNegativeZoomView;

  private View diplomaPhotoZoomView;

  private View idPhotoZoomView;

  private View remindContainerView;

  @UiThread
  public ShowInfoActivity_ViewBinding(ShowInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowInfoActivity_ViewBinding(final ShowInfoActivity target, View source) {
    // The base binding receives the context of the root view before any field of this activity is
    // assigned.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not an ImageView, and the
    // quoted field name goes into that error message.
    target.graduatesIconY = Utils.findRequiredViewAsType(source, R.id.graduates_y_icon, "field 'graduatesIconY'", ImageView.class);
    target.graduatesIconN = Utils.findRequiredViewAsType(source, R.id.graduates_n_icon, "field 'graduatesIconN'", ImageView.class);
    target.manIcon = Utils.findRequiredViewAsType(source, R.id.man_icon, "field 'manIcon'", ImageView.class);
    target.womanIcon = Utils.findRequiredViewAsType(source, R.id.woman_icon, "field 'womanIcon'", ImageView.class);
    target.graduatedYear = Utils.findRequiredViewAsType(source, R.id.graduated_year, "field 'graduatedYear'", TextView.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
    target.signUpLevel = Utils.findRequiredViewAsType(source, R.id.sign_up_level, "field 'signUpLevel'", TextView.class);
    target.signUpProfession = Utils.findRequiredViewAsType(source, R.id.sign_up_profession, "field 'signUpProfession'", TextView.class);
    target.educationLevel = Utils.findRequiredViewAsType(source, R.id.education_level, "field 'educationLevel'", TextView.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", TextView.class);
    target.professionEt = Utils.findRequiredViewAsType(source, R.id.profession_et, "field 'professionEt'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.signUpName = Utils.findRequiredViewAsType(source, R.id.sign_up_name, "field 'signUpName'", TextView.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", TextView.class);
    target.contactNum = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNum'", TextView.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", TextView.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", TextView.class);
    target.workJob = Utils.findRequiredViewAsType(source, R.id.work_job, "field 'workJob'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    // Work experience is bound as an EditText, although ShowInfoActivity only calls setText on it.
    target.mWorkExperience = Utils.findRequiredViewAsType(source, R.id.work_experience, "field 'mWorkExperience'", EditText.class);
    // Both switches are cast to the framework Switch type, matching the fields that showInfo sets
    // as checked or unchecked.
    target.medicineSwitch = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicineSwitch'", Switch.class);
    target.medicalSwitch = Utils.findRequiredViewAsType(source, R.id.medical, "field 'medicalSwitch'", Switch.class);
    target.idCardFront = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    target.idCardNegative = Utils.findRequiredViewAsType(source, R.id.id_card_negative, "field 'idCardNegative'", ImageView.class);
    target.diplomaPhoto = Utils.findRequiredViewAsType(source, R.id.diploma_photo, "field 'diplomaPhoto'", ImageView.class);
    target.idPhoto = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'idPhoto'", ImageView.class);
    target.proveWork = Utils.findRequiredViewAsType(source, R.id.prove_work_photo, "field 'proveWork'", ImageView.class);
    target.personCommitment = Utils.findRequiredViewAsType(source, R.id.person_commitment_photo, "field 'personCommitment'", ImageView.class);
    // The two zoom views that are also fields are found once and then used both for the field
    // assignment and for the listener.
    view = Utils.findRequiredView(source, R.id.prove_work_photo_zoom, "field 'proveWorkZoom' and method 'onClick'");
    // castView checks the type of a view that is already found, so a wrong view type fails here
    // with the field name in the message.
    target.proveWorkZoom = Utils.castView(view, R.id.prove_work_photo_zoom, "field 'proveWorkZoom'", ImageView.class);
    proveWorkZoomView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a fast double tap does not open two zoom dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_commitment_zoom, "field 'personCommitmentZoom' and method 'onClick'");
    target.personCommitmentZoom = Utils.castView(view, R.id.person_commitment_zoom, "field 'personCommitmentZoom'", ImageView.class);
    personCommitmentZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has a listener only and no activity field, so it is kept only in
    // editInfoBackView.
    view = Utils.findRequiredView(source, R.id.edit_info_back, "method 'onClick'");
    editInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four photo zoom ids from here on are not activity fields; their clicks reach onClick,
    // which maps each id to its photo URL.
    view = Utils.findRequiredView(source, R.id.id_card_front_zoom, "method 'onClick'");
    idCardFrontZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_negative_zoom, "method 'onClick'");
    idCardNegativeZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diploma_photo_zoom, "method 'onClick'");
    diplomaPhotoZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_photo_zoom, "method 'onClick'");
    idPhotoZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remind container also goes to onClick, where it starts RegistrationNoticeActivity even
    // before the info has loaded.
    view = Utils.findRequiredView(source, R.id.remind_container, "method 'onClick'");
    remindContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShowInfoActivity target = this.target;
    // A second unbind ends here with IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so a failure later in unbind still leaves this binding
    // marked as released.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views of a layout that has
    // been unbound.
    target.graduatesIconY = null;
    target.graduatesIconN = null;
    target.manIcon = null;
    target.womanIcon = null;
    target.graduatedYear = null;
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
    target.birthday = null;
    target.cardType = null;
    target.identity = null;
    target.mWorkExperience = null;
    target.medicineSwitch = null;
    target.medicalSwitch = null;
    target.idCardFront = null;
    target.idCardNegative = null;
    target.diplomaPhoto = null;
    target.idPhoto = null;
    target.proveWork = null;
    target.personCommitment = null;
    // The two zoom fields are cleared here too, although their listeners are removed through the
    // stored views below.
    target.proveWorkZoom = null;
    target.personCommitmentZoom = null;

    // Listeners are removed through the views saved in the constructor, then the saved references
    // are dropped.
    proveWorkZoomView.setOnClickListener(null);
    proveWorkZoomView = null;
    personCommitmentZoomView.setOnClickListener(null);
    personCommitmentZoomView = null;
    editInfoBackView.setOnClickListener(null);
    editInfoBackView = null;
    idCardFrontZoomView.setOnClickListener(null);
    idCardFrontZoomView = null;
    idCardNegativeZoomView.setOnClickListener(null);
    idCardNegativeZoomView = null;
    diplomaPhotoZoomView.setOnClickListener(null);
    diplomaPhotoZoomView = null;
    idPhotoZoomView.setOnClickListener(null);
    idPhotoZoomView = null;
    remindContainerView.setOnClickListener(null);
    remindContainerView = null;

    // The base binding is released last, after all of this class's references are gone.
    super.unbind();
  }
}
