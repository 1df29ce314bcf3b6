/*
 * Binds NotJoinActivity's view fields to the views in its layout and sends clicks on nine views to
 * the activity's single onClick method. The two-argument constructor looks up each view by
 * resource id, casting it where a typed field needs it, and keeps a private reference to every
 * clickable view so that unbind can detach its listener later. unbind nulls every activity field
 * it set and every listener, then releases the base binding. It can run only once, because a
 * second call finds target null and throws. The one-argument constructor binds against the
 * activity window's decor view.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.CustomScrollView;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class NotJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as released, which
   * is what unbind checks before it does any work.
   */
  private NotJoinActivity target;

  /**
   * Clickable views are kept here as well as in the activity because five of them (course back,
   * share, user guide, already registered, classroom group) have no activity field, so these
   * references are the only way unbind can reach them to remove their listeners.
   */
  private View buyCourseView;

  private View registerNowView;

  private View registerView;

  private View onlineImgView;

  private View courseBackView;

  private View shareView;

  private View userGuideView;

  private View alreadyRegisteredView;

  private View classroomGroupView;

  @UiThread
  public NotJoinActivity_ViewBinding(NotJoinActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    NotJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copied to a local and cleared first, so any later call hits the guard above while this call
    // can still reach the activity.
    this.target = null;

    // Nulling the activity's fields drops its hold on the views, and any use of a field after
    // unbind fails with a NullPointerException instead of reaching a detached view.
    target.mScrollView = null;
    target.mTabLayoutHolder = null;
    target.mTabLayoutReal = null;
    target.mContainer = null;
    target.mTopContainer = null;
    target.mTextView = null;
    target.mBuyCourse = null;
    target.mRegisterNow = null;
    target.mRegister = null;
    target.mLessonTitle = null;
    target.mLessonImg = null;
    target.mCourseTitle = null;
    target.mClassNum = null;
    target.mDuration = null;
    target.mPrice = null;
    target.mOriginalPrice = null;
    target.mNotJoinLoadLayout = null;
    target.mOnlineImg = null;
    target.distanceStartContainer = null;
    target.distanceStart = null;

    // Each anonymous listener captures target, so leaving a listener set would keep the activity
    // reachable from its view after unbind.
    buyCourseView.setOnClickListener(null);
    buyCourseView = null;
    registerNowView.setOnClickListener(null);
    registerNowView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    onlineImgView.setOnClickListener(null);
    onlineImgView = null;
    courseBackView.setOnClickListener(null);
    courseBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    userGuideView.setOnClickListener(null);
    userGuideView = null;
    alreadyRegisteredView.setOnClickListener(null);
    alreadyRegisteredView = null;
    classroomGroupView.setOnClickListener(null);
    classroomGroupView = null;

    // The base binding is released only after this subclass's own bindings are gone.
    super.unbind();
  }

  @UiThread
  public NotJoinActivity_ViewBinding(final NotJoinActivity target, View source) {
    // The base binding is set up first, with the source view's context.
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", CustomScrollView.class);
    target.mTabLayoutHolder = Utils.findRequiredViewAsType(source, R.id.tab_layout_holder, "field 'mTabLayoutHolder'", TabLayout.class);
    target.mTabLayoutReal = Utils.findRequiredViewAsType(source, R.id.tab_layout_real, "field 'mTabLayoutReal'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", RelativeLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.course_intro, "field 'mTextView'", TextView.class);
    // A scratch reference reused for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.buy_course, "field 'mBuyCourse' and method 'onClick'");
    // The view is found once and cast afterwards, so the same instance fills the typed field and
    // receives the listener below.
    target.mBuyCourse = Utils.castView(view, R.id.buy_course, "field 'mBuyCourse'", Button.class);
    buyCourseView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners forward to the same onClick and pass the clicked view as its only
        // argument.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_now, "field 'mRegisterNow' and method 'onClick'");
    target.mRegisterNow = Utils.castView(view, R.id.register_now, "field 'mRegisterNow'", Button.class);
    registerNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onClick'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLessonTitle = Utils.findRequiredViewAsType(source, R.id.lesson_title, "field 'mLessonTitle'", TextView.class);
    target.mLessonImg = Utils.findRequiredViewAsType(source, R.id.lesson_img, "field 'mLessonImg'", ImageView.class);
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'mCourseTitle'", TextView.class);
    target.mClassNum = Utils.findRequiredViewAsType(source, R.id.class_num, "field 'mClassNum'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'mOriginalPrice'", TextView.class);
    target.mNotJoinLoadLayout = Utils.findRequiredViewAsType(source, R.id.not_join_load_layout, "field 'mNotJoinLoadLayout'", LoadLayout.class);
    view = Utils.findRequiredView(source, R.id.online_img, "field 'mOnlineImg' and method 'onClick'");
    target.mOnlineImg = Utils.castView(view, R.id.online_img, "field 'mOnlineImg'", ImageView.class);
    onlineImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.distanceStartContainer = Utils.findRequiredViewAsType(source, R.id.distance_start_container, "field 'distanceStartContainer'", LinearLayout.class);
    target.distanceStart = Utils.findRequiredViewAsType(source, R.id.distance_start, "field 'distanceStart'", TextView.class);
    // From here on the views only get a listener and no activity field is set, so the error text
    // names only the method.
    view = Utils.findRequiredView(source, R.id.course_back, "method 'onClick'");
    courseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_guide, "method 'onClick'");
    userGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_register, "method 'onClick'");
    alreadyRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classroom_group, "method 'onClick'");
    classroomGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
