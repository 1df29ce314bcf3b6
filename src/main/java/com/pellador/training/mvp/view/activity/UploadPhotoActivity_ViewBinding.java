/*
 * Builds the upload screen's bindings in one pass: the constructor looks up each view by id in the
 * source view, casts it, writes it into the activity's field and, for clickable views, keeps it in
 * a field here and attaches a debouncing listener. Views the layout lacks fail at construction,
 * not at first use. unbind undoes the work in three steps: activity fields, then listeners, then
 * the base binding. It may run only once per binding, because it clears target and checks it on
 * entry.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

/**
 * Binds the upload-page views into UploadPhotoActivity and sends every click to
 * target.onClick, which has to tell the views apart by id. Every field set or listener attached in
 * the constructor is cleared again in unbind.
 */
public class UploadPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings are
   * already cleared.
   */
  private UploadPhotoActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the prompt and the six containers have no
   * listener, so they get no field here.
   */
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
   * The back and submit views have no activity field, so these two fields are their only
   * references for unbind.
   */
  private View uploadPhotoBackView;
  private View uploadPhotoSubmitView;

  @UiThread
  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target, View source) {
    // The base binding takes only the context; it keeps nothing and binds no views.
    super(target, source.getContext());

    this.target = target;

    // No click handler is bound here, so lookup and cast happen in one call and no view is kept.
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    View view;
    // Throws if the layout has no view with this id; the description string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFront' and method 'onClick'");
    target.idCardFront = Utils.castView(view, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    idCardFrontView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so after any click every other
    // bound view here ignores clicks until the main looper runs the post that re-enables them; two
    // quick taps on different photos reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method, so the activity must switch on v.getId() to
        // know which photo or button was tapped.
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
    // The six zoom views follow the same pattern as the photos above and share the same onClick,
    // so their ids must differ from the photos' ids for the activity to tell them apart.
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
    // Containers are bound without listeners; they are cleared in unbind through the activity
    // fields only.
    target.idCardFrontLayout = Utils.findRequiredViewAsType(source, R.id.id_card_front_container, "field 'idCardFrontLayout'", RelativeLayout.class);
    target.idCardNegativeLayout = Utils.findRequiredViewAsType(source, R.id.id_card_negative_container, "field 'idCardNegativeLayout'", RelativeLayout.class);
    target.diplomaPhotoLayout = Utils.findRequiredViewAsType(source, R.id.diploma_photo_container, "field 'diplomaPhotoLayout'", RelativeLayout.class);
    target.idPhotoLayout = Utils.findRequiredViewAsType(source, R.id.id_photo_container, "field 'idPhotoLayout'", RelativeLayout.class);
    target.proveWorkLayout = Utils.findRequiredViewAsType(source, R.id.prove_work_photo_container, "field 'proveWorkLayout'", RelativeLayout.class);
    target.personCommitmentLayout = Utils.findRequiredViewAsType(source, R.id.person_commitment_photo_container, "field 'personCommitmentLayout'", RelativeLayout.class);
    // Bound for its click alone: the description names only the method, since the activity has no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.upload_photo_back, "method 'onClick'");
    uploadPhotoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same as the back view; submit is handled in the same onClick as the photos.
    view = Utils.findRequiredView(source, R.id.upload_photo_submit, "method 'onClick'");
    uploadPhotoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the teardown runs.
    UploadPhotoActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so the activity no longer
    // holds the layout after unbind.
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
    target.idCardFrontLayout = null;
    target.idCardNegativeLayout = null;
    target.diplomaPhotoLayout = null;
    target.idPhotoLayout = null;
    target.proveWorkLayout = null;
    target.personCommitmentLayout = null;

    // Removing each listener matters because every anonymous listener holds the activity; a view
    // that outlives this binding would otherwise keep calling onClick on it.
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
    uploadPhotoBackView.setOnClickListener(null);
    uploadPhotoBackView = null;
    uploadPhotoSubmitView.setOnClickListener(null);
    uploadPhotoSubmitView = null;

    // Runs last; the base unbind is marked CallSuper, so subclasses must reach it.
    super.unbind();
  }
}
