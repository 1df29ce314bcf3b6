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

import java.util.ArrayList;
import java.util.List;

/**
 * Binds UploadPhotoActivity's prompt, photo slots, zoom buttons and slot containers into its
 * fields and sends the taps on the slots, zoom buttons, back and submit to onClick; unbind clears
 * the fields and the listeners.
 */
public class UploadPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * ids whose clicks go to onClick
   */
  private static final int[] CLICK_IDS = {
      R.id.upload_photo_back, R.id.upload_photo_submit,
      R.id.id_card_front, R.id.id_card_front_zoom, R.id.id_card_negative, R.id.id_card_negative_zoom,
      R.id.diploma_photo, R.id.diploma_photo_zoom, R.id.id_photo, R.id.id_photo_zoom,
      R.id.prove_work_photo, R.id.prove_work_photo_zoom, R.id.person_commitment_photo,
      R.id.person_commitment_zoom
  };

  private UploadPhotoActivity target;

  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.idCardFront = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    target.idCardNegative = Utils.findRequiredViewAsType(source, R.id.id_card_negative, "field 'idCardNegative'", ImageView.class);
    target.diplomaPhoto = Utils.findRequiredViewAsType(source, R.id.diploma_photo, "field 'diplomaPhoto'", ImageView.class);
    target.idPhoto = Utils.findRequiredViewAsType(source, R.id.id_photo, "field 'idPhoto'", ImageView.class);
    target.personCommitment = Utils.findRequiredViewAsType(source, R.id.person_commitment_photo, "field 'personCommitment'", ImageView.class);
    target.proveWork = Utils.findRequiredViewAsType(source, R.id.prove_work_photo, "field 'proveWork'", ImageView.class);
    target.idCardFrontZoom = Utils.findRequiredViewAsType(source, R.id.id_card_front_zoom, "field 'idCardFrontZoom'", ImageView.class);
    target.idCardNegativeZoom = Utils.findRequiredViewAsType(source, R.id.id_card_negative_zoom, "field 'idCardNegativeZoom'", ImageView.class);
    target.diplomaPhotoZoom = Utils.findRequiredViewAsType(source, R.id.diploma_photo_zoom, "field 'diplomaPhotoZoom'", ImageView.class);
    target.idPhotoZoom = Utils.findRequiredViewAsType(source, R.id.id_photo_zoom, "field 'idPhotoZoom'", ImageView.class);
    target.personCommitmentZoom = Utils.findRequiredViewAsType(source, R.id.person_commitment_zoom, "field 'personCommitmentZoom'", ImageView.class);
    target.proveWorkZoom = Utils.findRequiredViewAsType(source, R.id.prove_work_photo_zoom, "field 'proveWorkZoom'", ImageView.class);
    target.idCardFrontLayout = Utils.findRequiredViewAsType(source, R.id.id_card_front_container, "field 'idCardFrontLayout'", RelativeLayout.class);
    target.idCardNegativeLayout = Utils.findRequiredViewAsType(source, R.id.id_card_negative_container, "field 'idCardNegativeLayout'", RelativeLayout.class);
    target.diplomaPhotoLayout = Utils.findRequiredViewAsType(source, R.id.diploma_photo_container, "field 'diplomaPhotoLayout'", RelativeLayout.class);
    target.idPhotoLayout = Utils.findRequiredViewAsType(source, R.id.id_photo_container, "field 'idPhotoLayout'", RelativeLayout.class);
    target.personCommitmentLayout = Utils.findRequiredViewAsType(source, R.id.person_commitment_photo_container, "field 'personCommitmentLayout'", RelativeLayout.class);
    target.proveWorkLayout = Utils.findRequiredViewAsType(source, R.id.prove_work_photo_container, "field 'proveWorkLayout'", RelativeLayout.class);

    for (int id : CLICK_IDS) {
      View view = Utils.findRequiredView(source, id, "method 'onClick'");
      clickViews.add(view);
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
    UploadPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prompt = null;
    target.idCardFront = null;
    target.idCardNegative = null;
    target.diplomaPhoto = null;
    target.idPhoto = null;
    target.personCommitment = null;
    target.proveWork = null;
    target.idCardFrontZoom = null;
    target.idCardNegativeZoom = null;
    target.diplomaPhotoZoom = null;
    target.idPhotoZoom = null;
    target.personCommitmentZoom = null;
    target.proveWorkZoom = null;
    target.idCardFrontLayout = null;
    target.idCardNegativeLayout = null;
    target.diplomaPhotoLayout = null;
    target.idPhotoLayout = null;
    target.personCommitmentLayout = null;
    target.proveWorkLayout = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();

    super.unbind();
  }
}
