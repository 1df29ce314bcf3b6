/*
 * Connects a MineFragment to the views inside its inflated layout. The constructor looks up each
 * view by resource id, stores it in the fragment's fields, and attaches debounced click listeners
 * that all forward to the fragment's single onClick(View) method. Thirteen clickable views are
 * also kept in private fields here, because five of them have no field on the fragment and unbind
 * needs every one of them to detach its listener. Construction must happen on the UI thread after
 * the layout exists; unbind reverses it and may be called only once.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private MineFragment target;

  /**
   * From here to the end of the field list, each view is kept so unbind can remove its click
   * listener; the order, about-us, feedback, collect and guide views are referenced only here.
   */
  private View approvalStatusView;

  private View personNameView;

  private View personEditView;

  private View personIconView;

  private View settingView;

  private View onlineShowContainerView;

  private View updateInfoView;

  private View mineIconView;

  private View orderContainerView;

  private View aboutUsContainerView;

  private View feedbackContainerView;

  private View collectContainerView;

  private View guideContainerView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: the view is found once, cast into the
    // fragment's field, saved for unbind and given its listener.
    View view;
    // Throws an exception naming 'mEmptyText' if the layout lacks this id or the view is not a
    // TextView, so a layout mismatch fails at bind time rather than later as a null field.
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.approval_status, "field 'mApprovalStatus' and method 'onClick'");
    target.mApprovalStatus = Utils.castView(view, R.id.approval_status, "field 'mApprovalStatus'", TextView.class);
    approvalStatusView = view;
    // The listener passes on the view that was tapped, so the fragment's shared onClick can tell
    // the thirteen sources apart by it; the debouncing base class drops a repeat click that
    // arrives before the previous click's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view holds a path back to the fragment
        // until unbind clears the listener.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_name, "field 'mPersonName' and method 'onClick'");
    target.mPersonName = Utils.castView(view, R.id.person_name, "field 'mPersonName'", TextView.class);
    personNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups with no listener; these views are only stored on the fragment for it to
    // update.
    target.mInsideContainer = Utils.findRequiredViewAsType(source, R.id.inside_container, "field 'mInsideContainer'", RelativeLayout.class);
    target.mNormalContainer = Utils.findRequiredViewAsType(source, R.id.normal_container, "field 'mNormalContainer'", RelativeLayout.class);
    target.mStudyToday = Utils.findRequiredViewAsType(source, R.id.study_today_duration, "field 'mStudyToday'", TextView.class);
    target.mStudyTotal = Utils.findRequiredViewAsType(source, R.id.study_total_duration, "field 'mStudyTotal'", TextView.class);
    target.mStudyDay = Utils.findRequiredViewAsType(source, R.id.study_duration, "field 'mStudyDay'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_edit, "field 'mPersonEdit' and method 'onClick'");
    target.mPersonEdit = Utils.castView(view, R.id.person_edit, "field 'mPersonEdit'", ImageView.class);
    personEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPersonFront = Utils.findRequiredViewAsType(source, R.id.person_front, "field 'mPersonFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon' and method 'onClick'");
    target.mPersonIcon = Utils.castView(view, R.id.person_icon, "field 'mPersonIcon'", ImageView.class);
    personIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onClick'");
    target.mSetting = Utils.castView(view, R.id.setting, "field 'mSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineHeader = Utils.findRequiredViewAsType(source, R.id.mine_header, "field 'mineHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.online_show_container, "field 'onlineShowContainer' and method 'onClick'");
    target.onlineShowContainer = Utils.castView(view, R.id.online_show_container, "field 'onlineShowContainer'", RelativeLayout.class);
    onlineShowContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_info, "field 'mUpdateInfo' and method 'onClick'");
    target.mUpdateInfo = Utils.castView(view, R.id.update_info, "field 'mUpdateInfo'", TextView.class);
    updateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mOnlineShowLine = Utils.findRequiredViewAsType(source, R.id.online_show_line, "field 'mOnlineShowLine'", TextView.class);
    target.mVersionNum = Utils.findRequiredViewAsType(source, R.id.version_num, "field 'mVersionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_icon, "field 'mineIcon' and method 'onClick'");
    target.mineIcon = Utils.castView(view, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    mineIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLevelNum = Utils.findRequiredViewAsType(source, R.id.level_num, "field 'mLevelNum'", TextView.class);
    target.mLevelIcon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'mLevelIcon'", ImageView.class);
    target.messageReadStatus = Utils.findRequiredViewAsType(source, R.id.message_read_status, "field 'messageReadStatus'", TextView.class);
    // Click-only view: the fragment gets no field for it, so orderContainerView is the only
    // reference, and the error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.order_container, "method 'onClick'");
    orderContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_container, "method 'onClick'");
    aboutUsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_container, "method 'onClick'");
    feedbackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_container, "method 'onClick'");
    collectContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_container, "method 'onClick'");
    guideContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Resources are read through the layout's context; the permission prompt text is copied once
    // at bind time and, being a string rather than a view, is not cleared by unbind.
    Context context = source.getContext();
    target.mStrPermission = context.getResources().getString(R.string.st_permission_request);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing makes a second call hit
    // the null check and throw IllegalStateException.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the fragment's hold on the layout's views, so those views
    // are not kept alive through the fragment.
    target.mEmptyText = null;
    target.mApprovalStatus = null;
    target.mPersonName = null;
    target.mInsideContainer = null;
    target.mNormalContainer = null;
    target.mStudyToday = null;
    target.mStudyTotal = null;
    target.mStudyDay = null;
    target.mScore = null;
    target.mPersonEdit = null;
    target.mPersonFront = null;
    target.mPersonIcon = null;
    target.mSetting = null;
    target.mineHeader = null;
    target.onlineShowContainer = null;
    target.mUpdateInfo = null;
    target.mOnlineShowLine = null;
    target.mVersionNum = null;
    target.mineIcon = null;
    target.mLevelNum = null;
    target.mLevelIcon = null;
    target.messageReadStatus = null;

    // Removing each listener cuts the link from the view back to the fragment through the captured
    // target, and the saved field is then nulled too; all thirteen were set in the constructor,
    // and the check above stops a repeat run, so none is null here.
    approvalStatusView.setOnClickListener(null);
    approvalStatusView = null;
    personNameView.setOnClickListener(null);
    personNameView = null;
    personEditView.setOnClickListener(null);
    personEditView = null;
    personIconView.setOnClickListener(null);
    personIconView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    onlineShowContainerView.setOnClickListener(null);
    onlineShowContainerView = null;
    updateInfoView.setOnClickListener(null);
    updateInfoView = null;
    mineIconView.setOnClickListener(null);
    mineIconView = null;
    orderContainerView.setOnClickListener(null);
    orderContainerView = null;
    aboutUsContainerView.setOnClickListener(null);
    aboutUsContainerView = null;
    feedbackContainerView.setOnClickListener(null);
    feedbackContainerView = null;
    collectContainerView.setOnClickListener(null);
    collectContainerView = null;
    guideContainerView.setOnClickListener(null);
    guideContainerView = null;
  }
}
