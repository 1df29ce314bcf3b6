/*
 * Runs one course video page. onResume asks the presenter for course detail by section and order
 * id. showCourseDetail then picks the course matching the intent's course_id, saves the detail in
 * PelladorApplication, configures the player, builds four tab pages and fills the teacher, node
 * and video lists. During playback, a 10-second handler task and the player's progress listener
 * report the position through recordVideo. Near the end, the score reply opens an end-of-video
 * panel and, for an unrated course, a rating dialog that can lead to an exam dialog. Moving to
 * another course or section starts a new instance of this activity and finishes the current one.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.image.support.ImageOptions;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.CourseStudyPresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.adapter2.CourseNodeAdapter;
import com.pellador.training.adapter2.CourseVideoAdapter;
import com.pellador.training.view.contract.CourseDetailView;
import com.pellador.training.di.component.activity.DaggerCourseDetailActivityComponent;
import com.pellador.training.di.factory.CartModule2;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CourseNodeRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.CourseListFragment;
import com.pellador.training.mvp.view.fragment.ExchangeFragment;
import com.pellador.training.mvp.view.fragment.ShowPdfFragment;
import com.pellador.training.mvp.view.fragment.StudyNotesFragment;
import com.pellador.training.mvp.view.widget.AppraisalDialogFragment;
import com.pellador.training.mvp.view.widget.ExpandableTextView;
import com.pellador.training.mvp.view.widget.TestDialogFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.video.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.h.d_2;
import com.shuyu.gsyvideoplayer.h.g_2;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract plus four listener interfaces, so the video strip
 * adapter, the node strip adapter and both dialogs call straight back into this activity.
 */
public class CourseDetailActivity extends BaseActivity<CourseStudyPresenter> implements CourseDetailView, CourseVideoAdapter.CourseVideoListener, AppraisalDialogFragment.AppraisalCallback, TestDialogFragment.TestCallback, CourseNodeAdapter.CourseNodeClickListener {
    @BindView(R.id.course_detail_etv)
    ExpandableTextView mCourseDetailEtv;
    @BindView(R.id.course_detail_collect)
    ImageView mCourseCollect;
    @BindView(R.id.course_detail_title)
    TextView mCourseDetailTitle;
    @BindView(R.id.course_tab_layout)
    TabLayout mCourseTabLayout;
    @BindView(R.id.course_view_pager)
    NoTouchViewPager mCourseViewPager;
    @BindView(R.id.take_note)
    TextView mTakeNote;
    @BindView(R.id.question)
    TextView mQuestion;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.send_save)
    Button mSendSave;
    @BindView(R.id.edit_text_container)
    RelativeLayout mEditTextContainer;
    @BindView(R.id.video_flag)
    Switch mVideoFlag;
    @BindView(R.id.score_container)
    RelativeLayout mScoreContainer;
    @BindView(R.id.course_detail_load_layout)
    LoadLayout mLoadLayout;
    @BindView(R.id.course_player)
    LandLayoutVideo coursePlayer;
    @BindView(R.id.course_player_container)
    RelativeLayout coursePlayerContainer;
    @BindView(R.id.course_video_recycler_view)
    RecyclerView mCourseVideoRecyclerView;
    @BindView(R.id.course_node_recycler_view)
    RecyclerView mCourseNodeRecyclerView;
    @BindView(R.id.teacher_icon)
    ImageView mTeacherIcon;
    @BindView(R.id.teacher_name)
    TextView mTeacherName;
    @BindView(R.id.teacher_instr)
    cn.carbs.android.expandabletextview.library.ExpandableTextView mTeacherInstr;
    @BindView(R.id.class_num)
    TextView mClassNum;
    @BindView(R.id.class_total)
    TextView mClassTotal;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_video_container)
    LinearLayout mCourseVideoContainer;
    @BindView(R.id.course_detail_back)
    ImageView mCourseDetailBack;
    @BindView(R.id.course_appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.star_one)
    ImageView starOne;
    @BindView(R.id.star_two)
    ImageView starTwo;
    @BindView(R.id.star_three)
    ImageView starThree;
    @BindView(R.id.star_four)
    ImageView starFour;
    @BindView(R.id.star_five)
    ImageView starFive;
    @BindView(R.id.collect_container)
    LinearLayout collect;
    @BindView(R.id.collect)
    ImageView collectIcon;
    @BindView(R.id.restart_container)
    LinearLayout restart;
    @BindView(R.id.next_container)
    LinearLayout next;
    @BindView(R.id.class_practice_container)
    LinearLayout classPracticeContainer;
    @BindView(R.id.class_practice)
    TextView classPractice;
    /**
     * Page fragments in tab order. showNoteResult and showNoteCreated address entries 1 and 2 by
     * index, so the order used in showCourseDetail must be kept.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Labels applied by position after the adapter is set. Its length must not exceed the page
     * count, because getTabAt returns null past the last tab.
     */
    private String[] tabTitles = {"课程章节", "我的笔记", "提问", "课件"};
    /**
     * Course being shown. It comes from the intent and is then replaced in showCourseDetail by the
     * id of the course actually picked. It is sent with the record, collect, note, question and
     * score requests; an empty value makes showCourseDetail keep the current coursePosition.
     */
    private String courseId;
    private CollectPagerAdapter mPagerAdapter;
    /**
     * Lets the anonymous listeners pass the activity without qualifying this.
     */
    private Activity activity = this;
    /**
     * Rebuilt for coursePlayer in each showCourseDetail pass. The previous instance gets D before
     * it is replaced, and again in onDestroy.
     */
    private com.shuyu.gsyvideoplayer.utils.l orientationUtils;
    private CourseVideoAdapter courseAdapter;
    private CourseNodeAdapter pointAdapter;
    /**
     * Edit box mode set by showEditBox. sendComment compares it with the send label and treats any
     * other value, null included, as a note.
     */
    private String commentType;
    private com.shuyu.gsyvideoplayer.f.a playerOptionBuilder;
    private String videoUrl;
    /**
     * Kept by hand. isPlaying is set by the play switch, the player's p3 callback and onResume,
     * and cleared by the switch and onPause. isPaused is set only in onPause and cleared in
     * onResume; onConfigurationChanged and onDestroy read both flags.
     */
    private boolean isPlaying;
    private boolean isPaused;
    /**
     * Both default to -1 when the intent lacks them. They are echoed in the recordVideo, collect,
     * note and question calls and passed on to any next instance of this activity.
     */
    private int sectionId;
    private int orderId;
    /**
     * Last score reply. The next_container branch reads its next_view, so showScore2 must have
     * stored it before that row is clickable.
     */
    private ScoreRes scoreInfo;
    /**
     * Taken from the detail reply and sent with recordVideo, createScore and the exam launch
     * extras.
     */
    private int lessonId;
    private String examPaperId;
    private boolean isCollected;
    /**
     * Index into the detail's course list. It stays at its previous value, 0 at first, when no
     * course id matches.
     */
    private int coursePosition = 0;
    /**
     * Launch extra. The value "Exchange" makes showCourseDetail select page 2.
     */
    private String exchangeTab;
    private boolean autoPlay = true;
    /**
     * Set once the rating dialog is built and never cleared, so showScore2 opens that dialog at
     * most once per activity instance.
     */
    private AppraisalDialogFragment scoreDialog;
    private TestDialogFragment examDialog;
    /**
     * Bound to the looper of the thread that constructs the activity, so progressRunnable runs
     * there.
     */
    private Handler handler = new Handler();
    /**
     * Kept so showEditBox can remove the previous listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Reports the watch position every 10 seconds. It sends only when a player exists, the
     * position divided by 1000 is not 0, courseId is set and the state is 2. It reschedules itself
     * either way and keeps running until onDestroy removes it. For example, 47800 ms is sent as
     * "47".
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if ((getPlayer() != null) && (getPlayer().getCurrentPositionWhenPlaying() / 1000 != 0) && !CheckUtils.isNullOrEmpty(courseId)) {
                // state 2: playing
                if (getPlayer().getCurrentState() == 2) {
                    mPresenter.recordVideo(courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), "2", String.valueOf(sectionId), String.valueOf(orderId),lessonId);
                }
            }
            handler.postDelayed(this, 1000 * 10);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    /**
     * Wires the player buttons and progress listener, starts the 10-second reporter, and connects
     * the edit box to the IME send key and to tab changes.
     */
    @Override
    protected void setListeners() {
        // Calls orientationUtils.E when one exists, then D1 on coursePlayer with this activity.
        // orientationUtils stays null until the first showCourseDetail pass.
        coursePlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orientationUtils != null) {
                    orientationUtils.E();
                }

                coursePlayer.D1(activity, true, true);
            }
        });

        // Passes the inverse of the lock flag to orientationUtils.I, so locking gives false and
        // unlocking gives true.
        coursePlayer.setLockClickListener(new g_2() {
            @Override
            public void a(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.I(!lock);
                }

            }
        });

        // Attached through getPlayer(), so it goes on the full-window player if one exists at this
        // moment.
        getPlayer().setGSYVideoProgressListener(new d_2() {

            @Override
            public void a(int progress, int secProgress, int currentPosition, int duration) {

                Logger.i("CourseDetailActivity", "progress--" + progress);
                Logger.i("CourseDetailActivity", "secProgress--" + secProgress);
                Logger.i("CourseDetailActivity", "currentPosition--" + currentPosition);
                Logger.i("CourseDetailActivity", "duration--" + duration);
                // Fires inside the last 3000 units, e.g. duration 600000 at position 598000 leaves
                // 2000. It reports the course's full getTime value rather than the current
                // position, then asks for the score whose reply builds the end panel. Each
                // callback inside this window sends both requests again; showScore2 opens the
                // rating dialog only while scoreDialog is null.
                if (duration - currentPosition < 3000) {
                    if (getPlayer().E()) {
                        orientationUtils.E();
                    }
                    // Reads the course from the detail saved in PelladorApplication, so
                    // showCourseDetail must have run first.
                    mPresenter.recordVideo(courseId, String.valueOf(PelladorApplication.getInstance().getCourseDetail().getCourses().get(coursePosition).getTime()), "2", String.valueOf(sectionId), String.valueOf(orderId),lessonId);
                    mPresenter.getScore(courseId, sectionId, orderId);

                }
            }
        });
        // First post of progressRunnable; onDestroy removes it.
        handler.postDelayed(progressRunnable, 1000 * 10);

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send action sends or saves like the send_save button. Other actions
                // return false and keep the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });
        mCourseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            // Leaving any tab hides the keyboard and discards unsent text, so a draft does not
            // carry over to another page.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                hideKeyboard(mEditText, activity);
                mEditText.setText("");
                mEditTextContainer.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Injects mPresenter through the Dagger component before any presenter call, then reads the
     * launch extras. section_id and order_id fall back to -1; course_id and Exchange may be null.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        DaggerCourseDetailActivityComponent.builder().setModule(new CartModule2(this)).build().inject(this);
        sectionId = getIntent().getIntExtra("section_id", -1);
        orderId = getIntent().getIntExtra("order_id", -1);
        courseId = getIntent().getStringExtra("course_id");
        exchangeTab = getIntent().getStringExtra("Exchange");
    }

    /**
     * One Butter Knife handler for the header back and collect icons, the note and question
     * buttons, the play switch, the send button and the practice row, dispatched by view id.
     */
    @OnClick({R.id.course_detail_back, R.id.course_detail_collect, R.id.take_note, R.id.question, R.id.video_flag, R.id.send_save, R.id.class_practice_container})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_detail_back:
                hideKeyboard(mEditText, this);
                // Position in whole seconds, e.g. 125400 ms gives "125". Nothing is sent when less
                // than a second has played.
                if (getPlayer().getCurrentPositionWhenPlaying() / 1000 != 0) {
                    mPresenter.recordVideo(courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), "2", String.valueOf(sectionId), String.valueOf(orderId), lessonId);
                }
                finish();
                break;
            case R.id.video_flag:
                // Checked means play: c0 while the position is still 0, m otherwise. isPlaying
                // follows the switch so rotation and onDestroy see the change.
                if (mVideoFlag.isChecked()) {
                    if (getPlayer().getCurrentPositionWhenPlaying() == 0) {
                        getPlayer().c0();
                    } else {
                        getPlayer().m();
                    }
                    isPlaying = true;
                } else {
                    getPlayer().d();
                    isPlaying = false;
                }
                break;
            // The question view opens the box in send mode, which sendComment routes to
            // addQuestion. take_note passes "question", which falls to showEditBox's else branch
            // and gives note mode.
            case R.id.question:
                showEditBox("send");
                break;
            case R.id.take_note:
                showEditBox("question");
                break;
            // Flips the icon and the shared isCollected before the request returns. A failure only
            // shows a toast in onCourseCollectError, so the icon keeps its new state.
            case R.id.course_detail_collect:
                if (isCollected) {
                    isCollected = false;
                    mCourseCollect.setImageResource(R.drawable.course_detail_collect_n);
                    mPresenter.courseCollect(String.valueOf(courseId), 0, "2", sectionId, orderId);
                } else {
                    isCollected = true;
                    mCourseCollect.setImageResource(R.drawable.course_detail_collect_y);
                    mPresenter.courseCollect(String.valueOf(courseId), 1, "2", sectionId, orderId);

                }
                break;
            case R.id.send_save:
                sendComment();
                break;
            case R.id.class_practice_container:
                // Uses the detail stored by showCourseDetail. Exam status "1" with user status "2"
                // opens FormalExamActivity with lesson, course and paper ids; any other pair opens
                // TestAnalysisActivity with the exam user id. The row is hidden when the exam
                // status is not "1".
                CourseDetailRes res1 = PelladorApplication.getInstance().getCourseDetail();
                Intent intent = null;
                if ("1".equals(res1.getCourses().get(coursePosition).getCourse_exam_status()) && "2".equals(res1.getCourses().get(coursePosition).getUser_exam_status())) {
                    intent = new Intent(this, FormalExamActivity.class);
                    intent.putExtra("formal", "formal");
                    intent.putExtra("lesson_id", String.valueOf(lessonId));
                    intent.putExtra("course_id", courseId);
                    intent.putExtra("paper_id", res1.getCourses().get(coursePosition).getPaper_id());


                } else {
                    intent = new Intent(this, TestAnalysisActivity.class);
                    intent.putExtra("exam_user_id", res1.getCourses().get(coursePosition).getExam_user_id());

                }
                startActivity(intent);

                break;
        }
    }

    /**
     * Shows the input box in question mode for "send" and note mode for anything else. It focuses
     * the field, flips the play switch's checked state and reinstalls the keyboard padding
     * listener before raising the keyboard.
     */
    private void showEditBox(String type) {

        mEditTextContainer.setVisibility(View.VISIBLE);
        if ("send".equals(type)) {
            commentType = "发送";
            mEditText.setHint("请输入问题");
        } else {
            commentType = "保存";
            mEditText.setHint("请输入笔记");
        }
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.findFocus();

        // setChecked changes only the switch's state. The @OnClick handler runs on clicks, so
        // neither the player nor isPlaying changes here.
        if (isPlaying) {
            mVideoFlag.setChecked(false);
        } else {
            mVideoFlag.setChecked(true);
        }
        final View decorView = getWindow().getDecorView();
        RelativeLayout editText = findViewById(R.id.edit_text_container);
        // Removing the earlier listener first leaves a single listener from this path on the decor
        // view, however often the box is opened.
        if (keyboardLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = createKeyboardLayoutListener(decorView, editText);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        showKeyboard(mEditText, this);
    }

    /**
     * Returns the full-window player while coursePlayer has one, and coursePlayer otherwise.
     * Playback calls, seeks and position reads all go through here so they reach that player.
     */
    private GSYVideoPlayer getPlayer() {
        if (coursePlayer.getFullWindowPlayer() != null) {
            return coursePlayer.getFullWindowPlayer();
        }
        return coursePlayer;
    }

    /**
     * Pads the bottom of target by how far the visible window frame falls short of the root view
     * height plus 50, lifting the box above the keyboard. For a 2000 px root with the frame ending
     * at 1200, the padding is 2000 + 50 - 1200 = 850. Padding is rewritten only when the computed
     * value differs from the current one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createKeyboardLayoutListener(final View root, final View target) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                final Rect rect = new Rect();


                root.getWindowVisibleDisplayFrame(rect);


                final int rootInvisibleHeight = root.getRootView().getHeight() + 50 - rect.bottom;

                if (rootInvisibleHeight != 0) {


                    if (target.getPaddingBottom() != rootInvisibleHeight) {

                        target.setPadding(0, 0, 0, rootInvisibleHeight);

                    }

                } else {


                    if (target.getPaddingBottom() != 0) {

                        target.setPadding(0, 0, 0, 0);

                    }

                }

            }

        };

    }

    /**
     * Hides the soft keyboard for the window holding edit. Flag 0 puts no condition on hiding.
     */
    public void hideKeyboard(EditText edit, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    /**
     * Requests the keyboard for edit with SHOW_FORCED, then also calls toggleSoftInput with the
     * same flag.
     */
    private void showKeyboard(EditText edit, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Hides the player's title and back button; showCourseDetail calls it before configuring the
     * player.
     */
    private void hidePlayerChrome() {
        coursePlayer.getTitleTextView().setVisibility(View.GONE);
        coursePlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Handles the detail reply to each onResume request, so everything below is rebuilt on every
     * return to this activity. An empty classroom end type stops right after the loading state is
     * cleared. The value "1" shows a toast and finishes; any other value continues.
     */
    @Override
    public void showCourseDetail(CourseDetailRes res1) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        if(!CheckUtils.isNullOrEmpty(res1.getClassroom_end_type())) {
            if("1".equals(res1.getClassroom_end_type())) {
                ToastUtil.show( "班级已结束");
                this.finish();
                return;
            }
        } else {
            return;
        }
        lessonId = res1.getLesson_id();
        // Everything in this block needs at least one course. With an empty list, only the
        // Exchange tab check at the end runs.
        if (res1.getCourses().size() != 0) {
            // Keeps the last index whose course id equals courseId. With no match or an empty
            // courseId, coursePosition keeps its previous value.
            for (int i = 0; i < res1.getCourses().size(); i++) {
                if (!CheckUtils.isNullOrEmpty(courseId)) {
                    if (courseId.equals(String.valueOf(res1.getCourses().get(i).getCourse_id()))) {
                        coursePosition = i;
                        Log.e("getCourseDetailSuccess", "mPosition==" + coursePosition);
                    }
                }
            }
            // Exam status "1" with user status "2" shows the plain label. Status "1" with any
            // other user status appends the score: "85" gives "(85分)" and an empty score gives
            // "(0分)". Any other exam status hides the row.
            if ("1".equals(res1.getCourses().get(coursePosition).getCourse_exam_status())) {
                if ("2".equals(res1.getCourses().get(coursePosition).getUser_exam_status())) {
                    classPractice.setText(getString(R.string.classroom_practice));
                } else {
                    if (CheckUtils.isNullOrEmpty(res1.getCourses().get(coursePosition).getUser_score())) {
                        classPractice.setText(getString(R.string.classroom_practice) + "(0分)");
                    } else {
                        classPractice.setText(getString(R.string.classroom_practice) + "(" + res1.getCourses().get(coursePosition).getUser_score() + "分)");
                    }
                }
            } else {
                classPracticeContainer.setVisibility(View.GONE);
            }
            // Stores the chapters and full detail application-wide. The practice row, progress
            // listener, rating callback and onStartTest read the detail back from there.
            PelladorApplication.getInstance().setChapters(res1.getChapters());
            // Sets courseId to the picked course so the next onResume pass finds the same
            // position.
            courseId = String.valueOf(res1.getCourses().get(coursePosition).getCourse_id());
            PelladorApplication.getInstance().setCourseDetail(res1);
            // Within 3 of the end, the video starts at 0; otherwise it resumes at play_time ×
            // 1000, matching the /1000 used when positions are reported. For example, time 600
            // with play_time 598 differs by 2 and starts at 0, while play_time 120 starts at
            // 120000.
            if ((res1.getCourses().get(coursePosition).getTime() - res1.getCourses().get(coursePosition).getPlay_time()) <= 3) {
                getPlayer().setSeekOnStart(0);
            } else {
                getPlayer().setSeekOnStart(res1.getCourses().get(coursePosition).getPlay_time() * 1000);

            }
            getPlayer().d();

            // Pages are rebuilt in tab order: CourseListFragment, StudyNotesFragment,
            // ExchangeFragment, ShowPdfFragment. Indexes 1 and 2 are the pages the note and
            // question callbacks select.
            fragments.clear();
            fragments.add(CourseListFragment.newInstance(String.valueOf(orderId), String.valueOf(sectionId)));
            fragments.add(StudyNotesFragment.newInstance(String.valueOf(res1.getCourses().get(coursePosition).getCourse_id())));
            fragments.add(ExchangeFragment.newInstance(String.valueOf(res1.getCourses().get(coursePosition).getCourse_id())));
            fragments.add(ShowPdfFragment.newInstance(res1.getCourses().get(coursePosition).getCourse_ppt_url()));
            mCourseDetailTitle.setText(res1.getName());
            // Tabs are linked before the adapter is set; the title loop below relies on the four
            // tabs created for the pages.
            mCourseTabLayout.setupWithViewPager(mCourseViewPager, false);
            mPagerAdapter = new CollectPagerAdapter(fragments, getSupportFragmentManager());
            mCourseViewPager.setAdapter(mPagerAdapter);
            // A limit equal to the page count keeps all four pages alive when switching tabs.
            mCourseViewPager.setOffscreenPageLimit(fragments.size());

            for (int i = 0; i < tabTitles.length; i++) {
                mCourseTabLayout.getTabAt(i).setText(tabTitles[i]);
            }


            videoUrl = res1.getCourses().get(coursePosition).getCourse_view_url();
            // Cover image for the player builder, loaded from the course image URL.
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().loadImage(res1.getCourses().get(coursePosition).getCourse_url(), view);
            hidePlayerChrome();
            // The orientation helper from an earlier pass gets D before a new one is built for
            // coursePlayer. The new one receives I(false) until the p3 callback passes true.
            if (orientationUtils != null) {
                orientationUtils.D();
            }
            orientationUtils = new com.shuyu.gsyvideoplayer.utils.l(this, coursePlayer);
            orientationUtils.I(false);


            // The builder chain receives the cover view, videoUrl, autoPlay and the course name,
            // plus a callback object, and is applied to coursePlayer through a. The callback's W1
            // calls orientationUtils.q; p3 calls I(true) and sets isPlaying.
            playerOptionBuilder = new com.shuyu.gsyvideoplayer.f.a();

            playerOptionBuilder.Q(view)
                    .r(true)
                    .E(false)
                    .u(false)
                    .K(false)
                    .x(true)
                    .H(1.0F)
                    .S(videoUrl)
                    .g(autoPlay)
                    .U(res1.getName())
                    .T(new com.shuyu.gsyvideoplayer.h.b() {
                        @Override
                        public void W1(String url, Object... objects) {
                            super.W1(url, objects);
                            if (orientationUtils != null) {
                                orientationUtils.q();
                            }
                        }

                        @Override
                        public void p3(String url, Object... objects) {
                            super.p3(url, objects);
                            orientationUtils.I(true);
                            isPlaying = true;
                        }
                    }).a(coursePlayer);

            // Replaces the title set from res1.getName() above with the course's own name.
            mCourseDetailTitle.setText(res1.getCourses().get(coursePosition).getCourse_name());
            mCourseDetailEtv.setText(res1.getCourses().get(coursePosition).getCourse_description());
            mCourseName.setText(PelladorApplication.getInstance().getMyStudyTitle());

            ImageLoader.getInstance().loadImageWithOptions(res1.getCourses().get(coursePosition).getTeacher_url(), mTeacherIcon, new ImageOptions().setCircle(true).setBorderColor(getResources().getColor(R.color.course_num)).setBorderWidth(2));
            mTeacherName.setText("讲师: " + res1.getCourses().get(coursePosition).getTeacher_desc());
            mTeacherInstr.setText(res1.getCourses().get(coursePosition).getTeacher_info());

            mCourseVideoContainer.setVisibility(View.VISIBLE);

            // Horizontal strip of all courses. The adapter gets coursePosition and this activity
            // as its click listener, which calls onVideoClick.
            courseAdapter = new CourseVideoAdapter(this, this, coursePosition, res1.getCourses());
            LinearLayoutManager navLinearLayoutManager = new LinearLayoutManager(this);
            navLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mCourseVideoRecyclerView.setLayoutManager(navLinearLayoutManager);
            mCourseVideoRecyclerView.setHasFixedSize(false);
            mCourseVideoRecyclerView.setAdapter(courseAdapter);

            // The node strip appears only when the course has points; taps arrive in onNodeClick.
            if (res1.getCourses().get(coursePosition).getPoints().size() > 0) {
                pointAdapter = new CourseNodeAdapter(this, this, res1.getCourses().get(coursePosition).getPoints());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mCourseNodeRecyclerView.setLayoutManager(linearLayoutManager);
                mCourseNodeRecyclerView.setHasFixedSize(false);
                mCourseNodeRecyclerView.setAdapter(pointAdapter);
            } else {
                mCourseNodeRecyclerView.setVisibility(View.GONE);
            }
            // Sums the times of every course and shows rounded minutes: 300 + 450 + 600 = 1350,
            // divided by 60 gives 22.5, which rounds to 23.
            double total = 0;
            for (int i = 0; i < res1.getCourses().size(); i++) {
                total += res1.getCourses().get(i).getTime();

            }
            mClassNum.setText(" " + res1.getCourses().size() + " ");
            mClassTotal.setText(" " + Math.round(total / 60) + " ");
            // The header collect icon and isCollected follow the server flag, with "1" meaning
            // collected.
            if (res1.getCourses().get(coursePosition).getCollect().equals("1")) {
                isCollected = true;
                mCourseCollect.setImageResource(R.drawable.course_detail_collect_y);
            } else {
                isCollected = false;
                mCourseCollect.setImageResource(R.drawable.course_detail_collect_n);
            }

        }
        // Runs even when the course list is empty. The Exchange extra set to "Exchange" selects
        // page 2, the ExchangeFragment.
        if(!CheckUtils.isNullOrEmpty(exchangeTab)) {
            if("Exchange".equals(exchangeTab)) {
                mCourseViewPager.setCurrentItem(2);
            }
        }
    }

    /**
     * Note saved: clears and hides the box, then marks the StudyNotesFragment at index 1 visible
     * and selects it.
     */
    @Override
    public void showNoteResult(CreateNoteRes res) {

        ToastUtil.show("笔记记录成功");
        mEditText.setText("");
        mEditTextContainer.setVisibility(View.GONE);
        fragments.get(1).setUserVisibleHint(true);
        mCourseViewPager.setCurrentItem(1);

    }

    /**
     * Question sent: the same reset, then page 2, the ExchangeFragment.
     */
    @Override
    public void showNoteCreated(CreateNoteRes res) {
        ToastUtil.show("提问成功");
        mEditText.setText("");
        mEditTextContainer.setVisibility(View.GONE);
        fragments.get(2).setUserVisibleHint(true);
        mCourseViewPager.setCurrentItem(2);

    }

    @Override
    public void showCoursewareCollect(CoursewareCollectRes res) {

    }

    @Override
    public void onCreateScoreError(int ret, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onCreateNoteError(int ret, String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Only ends the loading state; no end panel appears.
     */
    @Override
    public void onScoreError(int ret, String msg) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
    }

    @Override
    public void onCourseCollectError(int ret, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onCourseDetailError(int ret, String msg) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        ToastUtil.show(msg);
    }

    @Override
    public void showCreateNote(CreateNoteRes res) {

    }

    @Override
    public void onAddQuestionError(int ret, String msg) {

    }

    @Override
    public void onRecordVideoError(int ret, String msg) {

    }

    @Override
    public void showScore(ScoreRes res) {

        ToastUtil.show("评价成功");

    }

    /**
     * Reply to the getScore request from the progress listener. It builds the end panel through
     * showScore2, then calls d on the player.
     */
    @Override
    public void showScoreResult(ScoreRes res) {
        showScore2(res);

        getPlayer().d();

    }

    /**
     * Hides the keyboard first and rejects blank input with a toast. Send mode posts a question;
     * any other mode saves a note at the current position in whole seconds. The box stays open
     * until a success callback hides it.
     */
    private void sendComment() {
        hideKeyboard(mEditText, this);
        if (!CheckUtils.isNullOrEmpty(mEditText.getText().toString())) {
            if ("发送".equals(commentType)) {
                mPresenter.addQuestion(String.valueOf(courseId), mEditText.getText().toString(), 2, sectionId, orderId);
            } else {
                mPresenter.createNote(String.valueOf(courseId), String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), mEditText.getText().toString(), 2, sectionId, orderId);

            }
        } else {
            ToastUtil.show("输入内容不能为空");
        }
    }


    /**
     * Calls v1 only while isPlaying is set and isPaused is not, so a rotation with the video
     * stopped gets only the handling in super.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlaying && !isPaused) {
            coursePlayer.v1(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Calls S on the player when the flags show it played or paused, and removes the pending
     * progressRunnable so no further report is posted. Then calls D on orientationUtils.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlaying || isPaused) {
            getPlayer().S();
        }
        handler.removeCallbacks(progressRunnable);
        if (orientationUtils != null)
            orientationUtils.D();
    }

    /**
     * The back key reports the position like the header back button. It closes the activity only
     * when getPlayer().E() is false and the edit box is hidden; with the box open, the first press
     * just hides and clears it. Returns true, consuming the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getPlayer().getCurrentPositionWhenPlaying() / 1000 != 0) {
                mPresenter.recordVideo(courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), "2", String.valueOf(sectionId), String.valueOf(orderId), lessonId);
            }
            if (!getPlayer().E() && mEditTextContainer.getVisibility() == View.GONE) {
                finish();
            } else if (getPlayer().E()) {
                orientationUtils.E();
            }
            hideKeyboard(mEditText, this);
            mEditText.setText("");
            mEditTextContainer.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls orientationUtils.q, then stops when e_2.l0 returns true. Only otherwise does the
     * default back handling run.
     */
    @Override
    public void onBackPressed() {

        if (orientationUtils != null) {
            orientationUtils.q();
        }
        if (com.shuyu.gsyvideoplayer.e_2.l0(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Calls d on the player and marks it paused and not playing, which onConfigurationChanged and
     * onDestroy rely on.
     */
    @Override
    protected void onPause() {

        getPlayer().d();
        super.onPause();
        isPaused = true;
        isPlaying = false;
    }

    /**
     * Calls m on the player, sets the flags the other way and requests the detail again, so
     * showCourseDetail reruns after every return to this activity.
     */
    @Override
    protected void onResume() {
        getPlayer().m();
        super.onResume();
        isPaused = false;
        isPlaying = true;
        Log.d("ShowPdfFragment", "[CourseDetailActivity resume!]");
        mPresenter.getCourseDetailData(sectionId, orderId);
        // State 1 is the loading state. showCourseDetail, onCourseDetailError or onScoreError moves it back to 2.
        mLoadLayout.setLayoutState(LoadState.LOADING);
        // Lets the input wrap across four to five lines instead of scrolling sideways.
        mEditText.setHorizontallyScrolling(false);
        mEditText.setMaxLines(5);
        mEditText.setMinLines(4);

    }

    /**
     * Lights the first num stars and dims the rest, e.g. 3 lights stars one to three. num 0 also
     * attaches actionClickListener to all five; values outside 0 to 5 change nothing.
     */
    private void updateStars(int num) {

        if (num == 0) {
            starOne.setImageResource(R.drawable.star_unselected);
            starTwo.setImageResource(R.drawable.star_unselected);
            starThree.setImageResource(R.drawable.star_unselected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);
            starOne.setOnClickListener(actionClickListener);
            starTwo.setOnClickListener(actionClickListener);
            starThree.setOnClickListener(actionClickListener);
            starFour.setOnClickListener(actionClickListener);
            starFive.setOnClickListener(actionClickListener);
        } else if (num == 1) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_unselected);
            starThree.setImageResource(R.drawable.star_unselected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);
        } else if (num == 2) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_unselected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);
        } else if (num == 3) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_selected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);
        } else if (num == 4) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_selected);
            starFour.setImageResource(R.drawable.star_selected);
            starFive.setImageResource(R.drawable.star_unselected);
        } else if (num == 5) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_selected);
            starFour.setImageResource(R.drawable.star_selected);
            starFive.setImageResource(R.drawable.star_selected);
        }
    }

    /**
     * Shared click handler for the end panel's collect, restart and next rows, attached in
     * showScore2 and told apart by view id.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.collect_container) {

                // Shares isCollected with the header toggle, but draws the panel icon with its own
                // drawables.
                if (isCollected) {
                    isCollected = false;
                    collectIcon.setImageResource(R.drawable.course_detail_collect_n);
                    mPresenter.courseCollect(String.valueOf(courseId), 0, "2", sectionId, orderId);
                } else {
                    isCollected = true;
                    collectIcon.setImageResource(R.drawable.course_detail_collect_y);
                    mPresenter.courseCollect(String.valueOf(courseId), 1, "2", sectionId, orderId);

                }

            } else if (id == R.id.restart_container) {
                // Restart hides the panel and calls c0, then m, on the player.
                mScoreContainer.setVisibility(View.GONE);
                getPlayer().c0();
                getPlayer().m();

            } else if (id == R.id.next_container) {
                mScoreContainer.setVisibility(View.GONE);
                // next_view type 1 moves to another course in the same section. Type 2 moves to a
                // new section with an empty courseId, so the new instance keeps coursePosition 0,
                // the first course. Any other type toasts that this is the last video and stays.
                if (scoreInfo.getNext_view().getType() == 1) {
                    courseId = String.valueOf(scoreInfo.getNext_view().getNext_course_id());

                } else if (scoreInfo.getNext_view().getType() == 2) {
                    sectionId = scoreInfo.getNext_view().getNext_section_id();
                    courseId = "";
                } else {
                    ToastUtil.show("当前视频已经是最后一个视频");
                    return;
                }
                // Relaunches this activity with the updated ids and finishes the current one. The
                // Exchange extra is not passed, so the new page opens on the first tab.
                Intent intent = new Intent(activity, CourseDetailActivity.class);
                intent.putExtra("section_id", sectionId);
                intent.putExtra("order_id", orderId);
                intent.putExtra("course_id", courseId);
                startActivity(intent);
                finish();


            }
        }
    };

    /**
     * Opens the rating dialog only when all four scores are 0 or below and none has been created
     * yet: 0,0,0,0 opens it, while any positive score skips it. It then stores res for the next
     * row, shows the panel, sets the panel icon from getCollect with 0 meaning not collected, and
     * attaches actionClickListener to the three rows.
     */
    private void showScore2(ScoreRes res) {
        if (res.getScore().getScore1() <= 0 && res.getScore().getScore2() <= 0 && res.getScore().getScore3() <= 0 && res.getScore().getScore4() <= 0 && scoreDialog == null) {
            scoreDialog = new AppraisalDialogFragment(this);
            scoreDialog.show(getFragmentManager(), "");
        }



        scoreInfo = res;
        mScoreContainer.setVisibility(View.VISIBLE);
        if (res.getCollect() == 0) {
            isCollected = false;
            collectIcon.setImageResource(R.drawable.collect_n);

        } else {
            isCollected = true;
            collectIcon.setImageResource(R.drawable.collect_y);

        }
        restart.setOnClickListener(actionClickListener);
        next.setOnClickListener(actionClickListener);
        collect.setOnClickListener(actionClickListener);
    }

    /**
     * A course with time 0 gets only a toast. Otherwise the activity restarts on that course with
     * the same section and order ids.
     */
    @Override
    public void onVideoClick(CourseDetailRes.CoursesBean info, int position) {
        if (info.getTime() != 0) {
            courseId = String.valueOf(info.getCourse_id());
            Intent intent = new Intent(activity, CourseDetailActivity.class);
            intent.putExtra("section_id", sectionId);
            intent.putExtra("order_id", orderId);
            intent.putExtra("course_id", courseId);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.show("此小节暂无视频");
        }

    }

    /**
     * Hides the end panel if it is visible, sets the seek start, then calls c0 on the player.
     */
    @Override
    public void onNodeClick(CourseNodeRes info, int position) {
        if (mScoreContainer.getVisibility() == View.VISIBLE) {
            mScoreContainer.setVisibility(View.GONE);
        }
        // position is the node's point time in seconds (CourseNodeAdapter passes it), so a point
        // at 3 s starts at 3000 ms.
        getPlayer().setSeekOnStart(position * 1000);
        getPlayer().c0();
    }

    /**
     * Closes the rating dialog and sends the four ratings and comment with lessonId. When the
     * stored detail shows exam status "1" and user status "2", and no exam dialog exists yet, it
     * opens TestDialogFragment with examPaperId and this activity as callback.
     */
    @Override
    public void onRatingSubmitted(int rating1, int rating2, int rating3, int rating4, String comment) {
        scoreDialog.dismiss();
        mPresenter.createScore(courseId, rating1, rating2, rating3, rating4, comment, lessonId);
        CourseDetailRes res1 = PelladorApplication.getInstance().getCourseDetail();

        if ("1".equals(res1.getCourses().get(coursePosition).getCourse_exam_status()) && "2".equals(res1.getCourses().get(coursePosition).getUser_exam_status())) {

            if (examDialog == null) {
                if ("1".equals(res1.getCourses().get(coursePosition).getCourse_exam_status()) && "2".equals(res1.getCourses().get(coursePosition).getUser_exam_status())) {
                    examDialog = new TestDialogFragment(examPaperId, this);
                    examDialog.show(getFragmentManager(), "");
                }
            }

        }

    }

    /**
     * Dismisses the rating dialog and opens FormalExamActivity with the same extras as the
     * practice row. paper_id comes from the stored detail rather than the examPaperId argument.
     * The exam dialog is dismissed last.
     */
    @Override
    public void onStartTest(String examPaperId) {
        scoreDialog.dismiss();
        Intent intent = new Intent(this, FormalExamActivity.class);
        intent.putExtra("formal", "formal");
        intent.putExtra("lesson_id", String.valueOf(lessonId));
        intent.putExtra("course_id", courseId);
        intent.putExtra("paper_id", PelladorApplication.getInstance().getCourseDetail().getCourses().get(coursePosition).getPaper_id());
        startActivity(intent);
        examDialog.dismiss();
    }
}
