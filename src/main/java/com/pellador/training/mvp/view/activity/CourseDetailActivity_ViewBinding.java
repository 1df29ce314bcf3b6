/*
 * Binds the course detail screen's views into CourseDetailActivity fields: player, tabs, pager,
 * two lists, text, rating stars and action containers. Seven of those views are also wired to the
 * activity's single onClick. Each clickable view is kept in a field here as well, so unbind can
 * detach its listener. unbind nulls every bound field, detaches every listener and then lets the
 * base binding finish, and it may run only once per binding.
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

import androidx.annotation.UiThread;

public class CourseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseDetailActivity target;

    /**
     * There is one field per clickable view, each held so unbind can call setOnClickListener(null)
     * on it.
     */
    private View viewTakeNote;
    private View viewQuestion;
    private View viewVideoFlag;
    private View viewSendSave;
    private View viewCourseDetailBack;
    private View viewCourseCollect;
    private View viewClassPracticeContainer;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // This form uses the decor view as the search root, so the activity's layout must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each findRequiredViewAsType looks up the id under source and casts the view; the quoted
        // description names the field in the exception raised when the id is missing or the view
        // has another type, so a layout lacking any of these ids fails at bind time.
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.course_detail_load_layout, "field 'mLoadLayout'", LoadLayout.class);
        target.coursePlayer = Utils.findRequiredViewAsType(source, R.id.course_player, "field 'coursePlayer'", LandLayoutVideo.class);
        target.mCourseTabLayout = Utils.findRequiredViewAsType(source, R.id.course_tab_layout, "field 'mCourseTabLayout'", TabLayout.class);
        target.mCourseVideoContainer = Utils.findRequiredViewAsType(source, R.id.course_video_container, "field 'mCourseVideoContainer'", LinearLayout.class);
        target.mCourseViewPager = Utils.findRequiredViewAsType(source, R.id.course_view_pager, "field 'mCourseViewPager'", NoTouchViewPager.class);
        target.coursePlayerContainer = Utils.findRequiredViewAsType(source, R.id.course_player_container, "field 'coursePlayerContainer'", RelativeLayout.class);
        target.mCourseVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_video_recycler_view, "field 'mCourseVideoRecyclerView'", RecyclerView.class);
        target.mCourseNodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_node_recycler_view, "field 'mCourseNodeRecyclerView'", RecyclerView.class);
        target.mCourseDetailEtv = Utils.findRequiredViewAsType(source, R.id.course_detail_etv, "field 'mCourseDetailEtv'", ExpandableTextView.class);
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
        target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
        // This field takes the ExpandableTextView from
        // cn.carbs.android.expandabletextview.library, not the project widget used for
        // mCourseDetailEtv, so each field's type must stay matched to its own class.
        target.mTeacherInstr = Utils.findRequiredViewAsType(source, R.id.teacher_instr, "field 'mTeacherInstr'", cn.carbs.android.expandabletextview.library.ExpandableTextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.course_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // Views that need both a field and a click handler are first found untyped and then cast,
        // so one View reference serves both the field and the listener registration.
        viewTakeNote = Utils.findRequiredView(source, R.id.take_note, "field 'mTakeNote' and method 'onClick'");
        target.mTakeNote = Utils.castView(viewTakeNote, R.id.take_note, "field 'mTakeNote'", TextView.class);
        // Every listener forwards to target.onClick, so that method must tell these seven views
        // apart by id; the debouncing base drops rapid repeat clicks.
        viewTakeNote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewQuestion = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onClick'");
        target.mQuestion = Utils.castView(viewQuestion, R.id.question, "field 'mQuestion'", TextView.class);
        viewQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.course_detail_title, "field 'mCourseDetailTitle'", TextView.class);
        target.mClassNum = Utils.findRequiredViewAsType(source, R.id.class_num, "field 'mClassNum'", TextView.class);
        target.mClassTotal = Utils.findRequiredViewAsType(source, R.id.class_total, "field 'mClassTotal'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        // mVideoFlag is a Switch bound with a click listener, not a checked-change listener; a
        // Switch toggles its checked state before click listeners run, so onClick already sees the
        // new state.
        viewVideoFlag = Utils.findRequiredView(source, R.id.video_flag, "field 'mVideoFlag' and method 'onClick'");
        target.mVideoFlag = Utils.castView(viewVideoFlag, R.id.video_flag, "field 'mVideoFlag'", Switch.class);
        viewVideoFlag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewSendSave = Utils.findRequiredView(source, R.id.send_save, "field 'mSendSave' and method 'onClick'");
        target.mSendSave = Utils.castView(viewSendSave, R.id.send_save, "field 'mSendSave'", Button.class);
        viewSendSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back image and the collect image below are also routed to the shared onClick.
        viewCourseDetailBack = Utils.findRequiredView(source, R.id.course_detail_back, "field 'mCourseDetailBack' and method 'onClick'");
        target.mCourseDetailBack = Utils.castView(viewCourseDetailBack, R.id.course_detail_back, "field 'mCourseDetailBack'", ImageView.class);
        viewCourseDetailBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTeacherIcon = Utils.findRequiredViewAsType(source, R.id.teacher_icon, "field 'mTeacherIcon'", ImageView.class);
        // This clickable image uses R.id.course_detail_collect, while collectIcon further down
        // binds a separate view with R.id.collect.
        viewCourseCollect = Utils.findRequiredView(source, R.id.course_detail_collect, "field 'mCourseCollect' and method 'onClick'");
        target.mCourseCollect = Utils.castView(viewCourseCollect, R.id.course_detail_collect, "field 'mCourseCollect'", ImageView.class);
        viewCourseCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEditTextContainer = Utils.findRequiredViewAsType(source, R.id.edit_text_container, "field 'mEditTextContainer'", RelativeLayout.class);
        target.mScoreContainer = Utils.findRequiredViewAsType(source, R.id.score_container, "field 'mScoreContainer'", RelativeLayout.class);
        // Each of the five star images is bound to its own field, so code that updates them must
        // address every field by name.
        target.starOne = Utils.findRequiredViewAsType(source, R.id.star_one, "field 'starOne'", ImageView.class);
        target.starTwo = Utils.findRequiredViewAsType(source, R.id.star_two, "field 'starTwo'", ImageView.class);
        target.starThree = Utils.findRequiredViewAsType(source, R.id.star_three, "field 'starThree'", ImageView.class);
        target.starFour = Utils.findRequiredViewAsType(source, R.id.star_four, "field 'starFour'", ImageView.class);
        target.starFive = Utils.findRequiredViewAsType(source, R.id.star_five, "field 'starFive'", ImageView.class);
        // restart, next and collect are plain fields and get no click listener from this binding.
        target.restart = Utils.findRequiredViewAsType(source, R.id.restart_container, "field 'restart'", LinearLayout.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next_container, "field 'next'", LinearLayout.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.collect_container, "field 'collect'", LinearLayout.class);
        target.collectIcon = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collectIcon'", ImageView.class);
        target.classPractice = Utils.findRequiredViewAsType(source, R.id.class_practice, "field 'classPractice'", TextView.class);
        // classPracticeContainer is clickable, while classPractice, bound just above, is not.
        viewClassPracticeContainer = Utils.findRequiredView(source, R.id.class_practice_container, "field 'classPracticeContainer' and method 'onClick'");
        target.classPracticeContainer = Utils.castView(viewClassPracticeContainer, R.id.class_practice_container, "field 'classPracticeContainer'", LinearLayout.class);
        viewClassPracticeContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw here
        // instead of failing partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity drop its view references; the list follows
        // the constructor's assignments one for one, so a new binding there needs a matching line
        // here.
        target.mLoadLayout = null;
        target.coursePlayer = null;
        target.mCourseTabLayout = null;
        target.mCourseVideoContainer = null;
        target.mCourseViewPager = null;
        target.coursePlayerContainer = null;
        target.mCourseVideoRecyclerView = null;
        target.mCourseNodeRecyclerView = null;
        target.mCourseDetailEtv = null;
        target.mCourseName = null;
        target.mTeacherName = null;
        target.mTeacherInstr = null;
        target.mAppBarLayout = null;
        target.mTakeNote = null;
        target.mQuestion = null;
        target.mCourseDetailTitle = null;
        target.mClassNum = null;
        target.mClassTotal = null;
        target.mEditText = null;
        target.mVideoFlag = null;
        target.mSendSave = null;
        target.mCourseDetailBack = null;
        target.mTeacherIcon = null;
        target.mCourseCollect = null;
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

        // Detaching each listener removes the anonymous listener's hold on the activity, and then
        // the view field is nulled so this binding keeps no views.
        viewTakeNote.setOnClickListener(null);
        viewTakeNote = null;
        viewQuestion.setOnClickListener(null);
        viewQuestion = null;
        viewVideoFlag.setOnClickListener(null);
        viewVideoFlag = null;
        viewSendSave.setOnClickListener(null);
        viewSendSave = null;
        viewCourseDetailBack.setOnClickListener(null);
        viewCourseDetailBack = null;
        viewCourseCollect.setOnClickListener(null);
        viewCourseCollect = null;
        viewClassPracticeContainer.setOnClickListener(null);
        viewClassPracticeContainer = null;

        // The base binding is released last, after this class's own fields have been cleared.
        super.unbind();
    }
}
