/*
 * Wires the course-detail screen's views into the fields of a CoursewareDetailActivity and routes
 * their clicks to its onClick. The constructor looks up every view by id under one root, failing
 * fast if one is missing or of the wrong type, and attaches a Butter Knife debouncing listener to
 * six clickable views. Those six views are also kept in private fields so that unbind can detach
 * their listeners later. unbind may be called only once, after which the activity's view fields
 * are null and none of the six views calls back into the activity.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.ExpandableTextView;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.video.LandLayoutVideo;

public class CoursewareDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can reach the activity; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CoursewareDetailActivity target;

  /**
   * These View fields keep each clickable view apart from the activity's fields, because take_note
   * has no activity field at all and unbind must still clear its listener.
   */
  private View viewSendSave;

  private View viewVideoFlag;

  private View viewCourseDetailBack;

  private View viewCourseDetailCollect;

  private View viewClassPracticeContainer;

  private View viewTakeNote;

  @UiThread
  public CoursewareDetailActivity_ViewBinding(CoursewareDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursewareDetailActivity_ViewBinding(final CoursewareDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class, so a layout change shows up as a crash at bind time
    // instead of a null field later.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.courseware_load_layout, "field 'mLoadLayout'", LoadLayout.class);
    target.coursePlayer = Utils.findRequiredViewAsType(source, R.id.course_player, "field 'coursePlayer'", LandLayoutVideo.class);
    target.mCourseTabLayout = Utils.findRequiredViewAsType(source, R.id.course_tab_layout, "field 'mCourseTabLayout'", TabLayout.class);
    target.mCourseViewPager = Utils.findRequiredViewAsType(source, R.id.course_view_pager, "field 'mCourseViewPager'", NoTouchViewPager.class);
    target.coursePlayerContainer = Utils.findRequiredViewAsType(source, R.id.course_player_container, "field 'coursePlayerContainer'", RelativeLayout.class);
    target.mCourseDetailEtv = Utils.findRequiredViewAsType(source, R.id.course_detail_etv, "field 'mCourseDetailEtv'", ExpandableTextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.course_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.course_detail_title, "field 'mCourseDetailTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    // For clickable fields the view is found first as a plain View and then cast, so the same
    // reference can be stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.video_flag, "field 'mVideoFlag' and method 'onClick'");
    target.mVideoFlag = Utils.castView(view, R.id.video_flag, "field 'mVideoFlag'", Switch.class);
    viewVideoFlag = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on the switch does not call onClick twice. Every listener
    // here forwards to the same onClick, which therefore has to tell the six views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_save, "field 'mSendSave' and method 'onClick'");
    target.mSendSave = Utils.castView(view, R.id.send_save, "field 'mSendSave'", Button.class);
    viewSendSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_detail_back, "field 'mCourseDetailBack' and method 'onClick'");
    target.mCourseDetailBack = Utils.castView(view, R.id.course_detail_back, "field 'mCourseDetailBack'", ImageView.class);
    viewCourseDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_detail_collect, "field 'mCourseDetailCollect' and method 'onClick'");
    target.mCourseDetailCollect = Utils.castView(view, R.id.course_detail_collect, "field 'mCourseDetailCollect'", ImageView.class);
    viewCourseDetailCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditTextContainer = Utils.findRequiredViewAsType(source, R.id.edit_text_container, "field 'mEditTextContainer'", RelativeLayout.class);
    target.mScoreContainer = Utils.findRequiredViewAsType(source, R.id.score_container, "field 'mScoreContainer'", RelativeLayout.class);
    // The five star images are bound one by one; nothing here groups them, so any rating display
    // is handled by the activity.
    target.starOne = Utils.findRequiredViewAsType(source, R.id.star_one, "field 'starOne'", ImageView.class);
    target.starTwo = Utils.findRequiredViewAsType(source, R.id.star_two, "field 'starTwo'", ImageView.class);
    target.starThree = Utils.findRequiredViewAsType(source, R.id.star_three, "field 'starThree'", ImageView.class);
    target.starFour = Utils.findRequiredViewAsType(source, R.id.star_four, "field 'starFour'", ImageView.class);
    target.starFive = Utils.findRequiredViewAsType(source, R.id.star_five, "field 'starFive'", ImageView.class);
    target.restart = Utils.findRequiredViewAsType(source, R.id.restart_container, "field 'restart'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next_container, "field 'next'", LinearLayout.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect_container, "field 'collect'", LinearLayout.class);
    target.collectIcon = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collectIcon'", ImageView.class);
    target.classPractice = Utils.findRequiredViewAsType(source, R.id.class_practice, "field 'classPractice'", TextView.class);
    // Only the container gets a click listener; the classPractice text view bound just above is a
    // plain field with no listener.
    view = Utils.findRequiredView(source, R.id.class_practice_container, "field 'classPracticeContainer' and method 'onClick'");
    target.classPracticeContainer = Utils.castView(view, R.id.class_practice_container, "field 'classPracticeContainer'", LinearLayout.class);
    viewClassPracticeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCourseNodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_node_recycler_view, "field 'mCourseNodeRecyclerView'", RecyclerView.class);
    // take_note is bound for its click only: the activity has no field for it, so this View is
    // reachable only through viewTakeNote.
    view = Utils.findRequiredView(source, R.id.take_note, "method 'onClick'");
    viewTakeNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoursewareDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each activity field stops the activity from holding the views, and makes any later
    // use of them fail with a NullPointerException instead of touching a detached view.
    target.mLoadLayout = null;
    target.coursePlayer = null;
    target.mCourseTabLayout = null;
    target.mCourseViewPager = null;
    target.coursePlayerContainer = null;
    target.mCourseDetailEtv = null;
    target.mCourseName = null;
    target.mAppBarLayout = null;
    target.mCourseDetailTitle = null;
    target.mEditText = null;
    target.mVideoFlag = null;
    target.mSendSave = null;
    target.mCourseDetailBack = null;
    target.mCourseDetailCollect = null;
    target.mEditTextContainer = null;
    target.mScoreContainer = null;
    target.starOne = null;
    target.starTwo = null;
    target.starThree = null;
    target.starFour = null;
    target.starFive = null;
    target.restart = null;
    target.next = null;
    target.collect = null;
    target.collectIcon = null;
    target.classPractice = null;
    target.classPracticeContainer = null;
    target.mCourseNodeRecyclerView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from its view.
    viewVideoFlag.setOnClickListener(null);
    viewVideoFlag = null;
    viewSendSave.setOnClickListener(null);
    viewSendSave = null;
    viewCourseDetailBack.setOnClickListener(null);
    viewCourseDetailBack = null;
    viewCourseDetailCollect.setOnClickListener(null);
    viewCourseDetailCollect = null;
    viewClassPracticeContainer.setOnClickListener(null);
    viewClassPracticeContainer = null;
    viewTakeNote.setOnClickListener(null);
    viewTakeNote = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
