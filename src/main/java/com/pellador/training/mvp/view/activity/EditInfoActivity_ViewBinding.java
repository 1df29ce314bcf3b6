/*
 * Wires the edit-info screen's views into fields of an EditInfoActivity and sends every click on
 * those views to that activity's single onClick method. The constructor finds each view by id in
 * the given root, casts it to the declared widget type and stores it on the activity. For views
 * that react to clicks, it also keeps a private reference here and attaches a debouncing listener.
 * unbind reverses all of this exactly once: it nulls the activity's fields, detaches every
 * listener it installed and then lets the base binding clean up. Both methods are meant for the UI
 * thread, and unbind may follow only one successful construction.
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

public class EditInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind, and also serves as the bound flag: unbind
   * reads it to tell a live binding from one already cleared.
   */
  private EditInfoActivity activity;

  /**
   * These 32 views are held only so unbind can remove the click listeners attached in the
   * constructor. The first 16 are also stored as typed fields on the activity. The binding still
   * keeps its own reference so that cleanup does not depend on the activity's fields.
   */
  private View graduatesIconYView;
  private View graduatesIconNView;
  private View manIconView;
  private View womanIconView;
  private View idCardFrontView;
  private View idCardNegativeView;
  private View diplomaPhotoView;
  private View idPhotoView;
  private View proveWorkView;
  private View personCommitmentView;
  private View idCardFrontZoomView;
  private View idCardNegativeZoomView;
  private View diplomaPhotoZoomView;
  private View idPhotoZoomView;
  private View proveWorkZoomView;
  private View personCommitmentZoomView;
  /**
   * The remaining 16 views handle clicks but have no field on the activity, so this binding is the
   * only place that keeps a reference to them.
   */
  private View manTextView;
  private View womanTextView;
  private View graduatedYearContainerView;
  private View mailAddressContainerView;
  private View signUpLevelContainerView;
  private View educationLevelContainerView;
  private View signUpProfessionContainerView;
  private View workYearContainerView;
  private View editInfoBackView;
  private View editInfoView;
  private View remindContainerView;
  private View birthdayContainerView;
  private View cardTypeContainerView;
  private View identityContainerView;
  private View graduatesYView;
  private View graduatesNView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set. Otherwise every required lookup in the two-argument constructor fails.
   */
  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run at most once per binding; after it returns, the activity's bound fields are null and
   * no bound view calls back into the activity.
   */
  @Override
  public void unbind() {
    EditInfoActivity target = activity;
    // A second call finds activity already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeat call is rejected even if a later step here throws
    // part way.
    activity = null;

    // Nulls all 38 typed fields on the activity: the 16 clickable image views plus the 22 text,
    // edit and switch views that have no listener.
    target.graduatesIconY = null;
    target.graduatesIconN = null;
    target.manIcon = null;
    target.womanIcon = null;
    target.graduatedYear = null;
    target.selectAddress = null;
    target.signUpLevel = null;
    target.birthday = null;
    target.cardType = null;
    target.identity = null;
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
    target.idCardFront = null;
    target.idCardNegative = null;
    target.diplomaPhoto = null;
    target.idPhoto = null;
    target.proveWork = null;
    target.personCommitment = null;
    target.idCardFrontZoom = null;
    target.idCardNegativeZoom = null;
    target.diplomaPhotoZoom = null;
    target.idPhotoZoom = null;
    target.proveWorkZoom = null;
    target.personCommitmentZoom = null;

    // Setting a null listener drops the anonymous listener, which captures the activity. The view
    // then no longer references the activity through it, and the binding's own reference is
    // released on the next line.
    graduatesIconYView.setOnClickListener(null);
    graduatesIconYView = null;
    graduatesIconNView.setOnClickListener(null);
    graduatesIconNView = null;
    manIconView.setOnClickListener(null);
    manIconView = null;
    womanIconView.setOnClickListener(null);
    womanIconView = null;
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardNegativeView.setOnClickListener(null);
    idCardNegativeView = null;
    diplomaPhotoView.setOnClickListener(null);
    diplomaPhotoView = null;
    idPhotoView.setOnClickListener(null);
    idPhotoView = null;
    proveWorkView.setOnClickListener(null);
    proveWorkView = null;
    personCommitmentView.setOnClickListener(null);
    personCommitmentView = null;
    idCardFrontZoomView.setOnClickListener(null);
    idCardFrontZoomView = null;
    idCardNegativeZoomView.setOnClickListener(null);
    idCardNegativeZoomView = null;
    diplomaPhotoZoomView.setOnClickListener(null);
    diplomaPhotoZoomView = null;
    idPhotoZoomView.setOnClickListener(null);
    idPhotoZoomView = null;
    proveWorkZoomView.setOnClickListener(null);
    proveWorkZoomView = null;
    personCommitmentZoomView.setOnClickListener(null);
    personCommitmentZoomView = null;
    manTextView.setOnClickListener(null);
    manTextView = null;
    womanTextView.setOnClickListener(null);
    womanTextView = null;
    graduatedYearContainerView.setOnClickListener(null);
    graduatedYearContainerView = null;
    mailAddressContainerView.setOnClickListener(null);
    mailAddressContainerView = null;
    signUpLevelContainerView.setOnClickListener(null);
    signUpLevelContainerView = null;
    educationLevelContainerView.setOnClickListener(null);
    educationLevelContainerView = null;
    signUpProfessionContainerView.setOnClickListener(null);
    signUpProfessionContainerView = null;
    workYearContainerView.setOnClickListener(null);
    workYearContainerView = null;
    editInfoBackView.setOnClickListener(null);
    editInfoBackView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    remindContainerView.setOnClickListener(null);
    remindContainerView = null;
    birthdayContainerView.setOnClickListener(null);
    birthdayContainerView = null;
    cardTypeContainerView.setOnClickListener(null);
    cardTypeContainerView = null;
    identityContainerView.setOnClickListener(null);
    identityContainerView = null;
    graduatesYView.setOnClickListener(null);
    graduatesYView = null;
    graduatesNView.setOnClickListener(null);
    graduatesNView = null;

    // The base binding's cleanup runs last, after this class has cleared everything it set up.
    super.unbind();
  }

  /**
   * Every lookup below searches source, and super receives the target together with source's
   * context. Each lookup that finds no matching view, or a view of the wrong type, throws, so
   * construction either binds every view or fails.
   */
  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    super(target, source.getContext());

    // Saved before any lookup so that unbind later has the activity whose fields it must clear.
    this.activity = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredView throws when the id is absent from source. The description string appears
    // only in that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.graduates_y_icon, "field 'graduatesIconY' and method 'onClick'");
    // castView throws if the layout defines this id with a widget that is not an ImageView, so the
    // layout and field types must match.
    target.graduatesIconY = Utils.castView(view, R.id.graduates_y_icon, "field 'graduatesIconY'", ImageView.class);
    graduatesIconYView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in a quick burst and forwards the
    // rest through doClick. Every listener in this class calls the same onClick, so the activity
    // must branch on v.getId() to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduates_n_icon, "field 'graduatesIconN' and method 'onClick'");
    target.graduatesIconN = Utils.castView(view, R.id.graduates_n_icon, "field 'graduatesIconN'", ImageView.class);
    graduatesIconNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.man_icon, "field 'manIcon' and method 'onClick'");
    target.manIcon = Utils.castView(view, R.id.man_icon, "field 'manIcon'", ImageView.class);
    manIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_icon, "field 'womanIcon' and method 'onClick'");
    target.womanIcon = Utils.castView(view, R.id.woman_icon, "field 'womanIcon'", ImageView.class);
    womanIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. These 22 views get no listener and
    // no saved View field, so unbind only has to null the activity's field for each.
    target.graduatedYear = Utils.findRequiredViewAsType(source, R.id.graduated_year, "field 'graduatedYear'", TextView.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
    target.signUpLevel = Utils.findRequiredViewAsType(source, R.id.sign_up_level, "field 'signUpLevel'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.signUpProfession = Utils.findRequiredViewAsType(source, R.id.sign_up_profession, "field 'signUpProfession'", TextView.class);
    target.educationLevel = Utils.findRequiredViewAsType(source, R.id.education_level, "field 'educationLevel'", TextView.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    // From here the fields are editable inputs. A layout that defines one of these ids with a
    // non-EditText widget makes the cast throw.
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
    // Both toggles must be Switch widgets in the layout; the cast enforces this at bind time
    // rather than when the activity first uses them.
    target.medicineSwitch = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicineSwitch'", Switch.class);
    target.medicalSwitch = Utils.findRequiredViewAsType(source, R.id.medical, "field 'medicalSwitch'", Switch.class);
    // Six photo slots follow, each bound both as an ImageView field and as a click source, using
    // the same pattern as the icons above.
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFront' and method 'onClick'");
    target.idCardFront = Utils.castView(view, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    idCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_negative, "field 'idCardNegative' and method 'onClick'");
    target.idCardNegative = Utils.castView(view, R.id.id_card_negative, "field 'idCardNegative'", ImageView.class);
    idCardNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diploma_photo, "field 'diplomaPhoto' and method 'onClick'");
    target.diplomaPhoto = Utils.castView(view, R.id.diploma_photo, "field 'diplomaPhoto'", ImageView.class);
    diplomaPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_photo, "field 'idPhoto' and method 'onClick'");
    target.idPhoto = Utils.castView(view, R.id.id_photo, "field 'idPhoto'", ImageView.class);
    idPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prove_work_photo, "field 'proveWork' and method 'onClick'");
    target.proveWork = Utils.castView(view, R.id.prove_work_photo, "field 'proveWork'", ImageView.class);
    proveWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_commitment_photo, "field 'personCommitment' and method 'onClick'");
    target.personCommitment = Utils.castView(view, R.id.person_commitment_photo, "field 'personCommitment'", ImageView.class);
    personCommitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Six zoom images follow, with the same field-plus-click binding as the photos. Their clicks
    // also arrive at the shared onClick, identified only by id.
    view = Utils.findRequiredView(source, R.id.id_card_front_zoom, "field 'idCardFrontZoom' and method 'onClick'");
    target.idCardFrontZoom = Utils.castView(view, R.id.id_card_front_zoom, "field 'idCardFrontZoom'", ImageView.class);
    idCardFrontZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_negative_zoom, "field 'idCardNegativeZoom' and method 'onClick'");
    target.idCardNegativeZoom = Utils.castView(view, R.id.id_card_negative_zoom, "field 'idCardNegativeZoom'", ImageView.class);
    idCardNegativeZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diploma_photo_zoom, "field 'diplomaPhotoZoom' and method 'onClick'");
    target.diplomaPhotoZoom = Utils.castView(view, R.id.diploma_photo_zoom, "field 'diplomaPhotoZoom'", ImageView.class);
    diplomaPhotoZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_photo_zoom, "field 'idPhotoZoom' and method 'onClick'");
    target.idPhotoZoom = Utils.castView(view, R.id.id_photo_zoom, "field 'idPhotoZoom'", ImageView.class);
    idPhotoZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prove_work_photo_zoom, "field 'proveWorkZoom' and method 'onClick'");
    target.proveWorkZoom = Utils.castView(view, R.id.prove_work_photo_zoom, "field 'proveWorkZoom'", ImageView.class);
    proveWorkZoomView = view;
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
    // Click-only bindings begin here. The view's type is never checked, because no field receives
    // it; the description therefore names only the method.
    view = Utils.findRequiredView(source, R.id.man_text, "method 'onClick'");
    manTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_text, "method 'onClick'");
    womanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each container row is bound for clicks only; the text it displays is bound separately above
    // under a different id.
    view = Utils.findRequiredView(source, R.id.graduated_year_container, "method 'onClick'");
    graduatedYearContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_address_container, "method 'onClick'");
    mailAddressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_level_container, "method 'onClick'");
    signUpLevelContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_level_container, "method 'onClick'");
    educationLevelContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_profession_container, "method 'onClick'");
    signUpProfessionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_year_container, "method 'onClick'");
    workYearContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back and edit controls use the same shared onClick, so finishing or submitting is
    // decided inside that method by id.
    view = Utils.findRequiredView(source, R.id.edit_info_back, "method 'onClick'");
    editInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "method 'onClick'");
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Any View type with this id satisfies the lookup, since nothing casts it.
    view = Utils.findRequiredView(source, R.id.remind_container, "method 'onClick'");
    remindContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_container, "method 'onClick'");
    birthdayContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_type_container, "method 'onClick'");
    cardTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_container, "method 'onClick'");
    identityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two ids differ from graduates_y_icon and graduates_n_icon bound at the top, so both
    // pairs of views deliver separate clicks to onClick.
    view = Utils.findRequiredView(source, R.id.graduates_y, "method 'onClick'");
    graduatesYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduates_n, "method 'onClick'");
    graduatesNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
