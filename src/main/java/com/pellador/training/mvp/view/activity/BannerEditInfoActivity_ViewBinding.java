/*
 * Wires a form screen's widgets to the fields and click handler of a BannerEditInfoActivity, and
 * undoes that wiring on teardown. The constructor looks up every widget by resource id under a
 * root view. It stores typed references straight into the activity's fields and keeps its own
 * references to each clickable view. All those clickable views route through debounced listeners
 * into the activity's single onClick method. unbind later clears the activity's fields and
 * detaches each listener, then defers to the base binding; it must run after construction and at
 * most once.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

/**
 * Holds the clickable views in its own fields because several of them, such as the container rows,
 * have no field on the activity and would otherwise be unreachable when the listeners must be
 * removed.
 */
public class BannerEditInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; non-null from construction until unbind, which nulls it and uses
   * that null to reject a second unbind.
   */
  private BannerEditInfoActivity target;

  /**
   * Each field below keeps the exact view that received a click listener so that unbind can detach
   * that listener; the icon and photo views are also stored on the activity, but unbind does not
   * read them back from there.
   */
  private View graduatesYIconView;
  private View graduatesNIconView;
  private View manIconView;
  private View womanIconView;
  private View idCardFrontView;
  private View idCardNegativeView;
  private View diplomaPhotoView;
  private View idPhotoView;
  private View proveWorkPhotoView;
  private View personCommitmentPhotoView;
  private View idCardFrontZoomView;
  private View idCardNegativeZoomView;
  private View diplomaPhotoZoomView;
  private View idPhotoZoomView;
  private View proveWorkPhotoZoomView;
  private View personCommitmentZoomView;
  /**
   * The gender labels only get a click listener and are not stored on the activity, so this
   * binding's own fields are the only handle on them.
   */
  private View manTextView;
  private View womanTextView;
  /**
   * Container rows are bound for clicks only; the text inside them is reached through separate
   * activity fields such as graduatedYear and workYear.
   */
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
  /**
   * The two plain graduate-choice views sit beside the graduate icons above, and each of the four
   * views has its own listener into the same onClick.
   */
  private View graduatesYView;
  private View graduatesNView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole window;
   * the activity's layout must already be set, or the first required lookup throws
   * IllegalStateException.
   */
  @androidx.annotation.UiThread
  public BannerEditInfoActivity_ViewBinding(BannerEditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; target is final because every anonymous listener below
   * captures it and calls back into it on each click.
   */
  @androidx.annotation.UiThread
  public BannerEditInfoActivity_ViewBinding(final BannerEditInfoActivity target, View source) {
    // The base binding receives only the root's Context, not the root itself; all id lookups in
    // this class go through source.
    super(target, source.getContext());

    // Saved before any lookup so that unbind has the activity even if it runs on a partly built
    // binding.
    this.target = target;

    // Reused scratch slot for views that need both a cast field and a listener; each block
    // reassigns it, then copies it into its own field before the next lookup.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method in its message
    // when graduates_y_icon is missing from the layout, so a renamed or deleted id fails at bind
    // time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.graduates_y_icon, "field 'graduatesIconY' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not; the same view object is then both the activity's field and this binding's
    // listener handle.
    target.graduatesIconY = Utils.castView(view, R.id.graduates_y_icon, "field 'graduatesIconY'", ImageView.class);
    graduatesYIconView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // reset posted after the first accepted click has run on the main thread, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the one onClick method with the clicked view,
        // so that method has to tell the sources apart from its argument.
        target.onClick(v);
      }
    });
    // Same pattern as the icon above: look up, cast to ImageView, keep the view, attach a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.graduates_n_icon, "field 'graduatesIconN' and method 'onClick'");
    target.graduatesIconN = Utils.castView(view, R.id.graduates_n_icon, "field 'graduatesIconN'", ImageView.class);
    graduatesNIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The gender icons follow the same pattern; their labels man_text and woman_text are wired
    // further down to the same handler.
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
    // Display-only fields: findRequiredViewAsType combines the required lookup and the type check,
    // and no listener is attached, so nothing here needs undoing beyond nulling the field.
    target.graduatedYear = Utils.findRequiredViewAsType(source, R.id.graduated_year, "field 'graduatedYear'", TextView.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
    target.signUpLevel = Utils.findRequiredViewAsType(source, R.id.sign_up_level, "field 'signUpLevel'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.signUpProfession = Utils.findRequiredViewAsType(source, R.id.sign_up_profession, "field 'signUpProfession'", TextView.class);
    target.educationLevel = Utils.findRequiredViewAsType(source, R.id.education_level, "field 'educationLevel'", TextView.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    // From here the fields are EditText inputs the activity reads and writes directly; a layout
    // that declares one of these ids as a plain TextView fails the cast at bind time.
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", EditText.class);
    target.professionEt = Utils.findRequiredViewAsType(source, R.id.profession_et, "field 'professionEt'", EditText.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", EditText.class);
    target.mWorkExperience = Utils.findRequiredViewAsType(source, R.id.work_experience, "field 'mWorkExperience'", EditText.class);
    target.signUpName = Utils.findRequiredViewAsType(source, R.id.sign_up_name, "field 'signUpName'", EditText.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", EditText.class);
    target.contactNum = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNum'", EditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", EditText.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", EditText.class);
    target.workJob = Utils.findRequiredViewAsType(source, R.id.work_job, "field 'workJob'", EditText.class);
    // The two toggles are bound as Switch; the activity handles their state itself, since no
    // listener is added here.
    target.medicineSwitch = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicineSwitch'", Switch.class);
    target.medicalSwitch = Utils.findRequiredViewAsType(source, R.id.medical, "field 'medicalSwitch'", Switch.class);
    // Last field-only binding; the widgets that follow need listeners again and go back to the
    // scratch view slot.
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    // Each document photo view is both stored on the activity as an ImageView and made clickable,
    // and its listener handle is kept here for unbind.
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
    proveWorkPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_commitment_photo, "field 'personCommitment' and method 'onClick'");
    target.personCommitment = Utils.castView(view, R.id.person_commitment_photo, "field 'personCommitment'", ImageView.class);
    personCommitmentPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The zoom views pair with the six photo views above, one per document, and feed the same
    // onClick.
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
    proveWorkPhotoZoomView = view;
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
    // From here the lookups pass only a method description, so a missing id reports the onClick
    // binding, and no cast or activity field is involved.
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
    // The row containers are clickable as a whole, so a tap anywhere on the row reaches onClick
    // with the container as the view.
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
    // The back control is debounced like the others, so a quick second tap is dropped rather than
    // delivered twice to onClick.
    view = Utils.findRequiredView(source, R.id.edit_info_back, "method 'onClick'");
    editInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit_info action also goes through onClick; only the view's id separates it from the
    // other sources.
    view = Utils.findRequiredView(source, R.id.edit_info, "method 'onClick'");
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // Last listener bindings; after this the constructor has attached a debounced listener to
    // every view field of this class.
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

  /**
   * Tears the binding down; it must run on a binding whose target is still set, and it leaves the
   * activity's bound fields null, so the activity must not touch them afterwards.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the work is done,
    // which makes any later unbind call hit the check below.
    BannerEditInfoActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails fast here instead of calling
    // into views that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a failure later in unbind still leaves the binding marked as
    // released.
    this.target = null;

    // Nulls every activity field the constructor assigned, including the display-only ones, so the
    // activity keeps no references to the old views.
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
    target.mWorkExperience = null;
    target.signUpName = null;
    target.idCardNum = null;
    target.contactNum = null;
    target.postalCode = null;
    target.workUnit = null;
    target.workJob = null;
    target.medicineSwitch = null;
    target.medicalSwitch = null;
    target.prompt = null;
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

    // Each listener is removed before its handle is dropped; the anonymous listeners capture the
    // activity, so leaving them on the views would keep the activity reachable for as long as the
    // views are.
    graduatesYIconView.setOnClickListener(null);
    graduatesYIconView = null;
    graduatesNIconView.setOnClickListener(null);
    graduatesNIconView = null;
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
    proveWorkPhotoView.setOnClickListener(null);
    proveWorkPhotoView = null;
    personCommitmentPhotoView.setOnClickListener(null);
    personCommitmentPhotoView = null;
    idCardFrontZoomView.setOnClickListener(null);
    idCardFrontZoomView = null;
    idCardNegativeZoomView.setOnClickListener(null);
    idCardNegativeZoomView = null;
    diplomaPhotoZoomView.setOnClickListener(null);
    diplomaPhotoZoomView = null;
    idPhotoZoomView.setOnClickListener(null);
    idPhotoZoomView = null;
    proveWorkPhotoZoomView.setOnClickListener(null);
    proveWorkPhotoZoomView = null;
    personCommitmentZoomView.setOnClickListener(null);
    personCommitmentZoomView = null;
    // Views bound only for clicks are released the same way, and this is their only cleanup since
    // the activity never held them.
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

    // The base binding is released last, after this class has cleared everything it set up on top
    // of it.
    super.unbind();
  }
}
