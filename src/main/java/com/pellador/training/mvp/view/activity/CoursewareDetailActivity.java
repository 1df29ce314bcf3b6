/*
 * Shows one courseware item: a video with resume and completion reporting, course text, a collect
 * toggle, a note input and three tabbed pages. initView injects the presenter, reads the course id
 * from the "id" extra and requests the detail, showing a loading state until showCourseWareDetail
 * arrives. That callback stores the detail on the application object, builds the fragments and
 * player options, and fills the views. A handler reports the play position every 10 seconds, and
 * the progress listener reports completion and requests the score panel near the end. Collect,
 * note and rating actions go to the presenter, whose result and error callbacks update the views.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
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
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.activity.DaggerCoursewareDetailActivityComponent;
import com.pellador.training.di.factory.ReviewModule2;
import com.pellador.training.presenter.CoursewarePresenter;
import com.pellador.training.adapter2.CollectPagerAdapter;
import com.pellador.training.adapter2.CourseNodeAdapter;
import com.pellador.training.adapter2.CourseVideoAdapter;
import com.pellador.training.view.contract.CourseWareView;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CourseNodeRes;
import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.fragment.CoursewareClassFragment;
import com.pellador.training.mvp.view.fragment.ShowPdfFragment;
import com.pellador.training.mvp.view.fragment.StudyNotesFragment;
import com.pellador.training.mvp.view.widget.AppraisalDialogFragment;
import com.pellador.training.mvp.view.widget.ExpandableTextView;
import com.pellador.training.mvp.view.widget.TestDialogFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.video.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.e_2;
import com.shuyu.gsyvideoplayer.h.d_2;
import com.shuyu.gsyvideoplayer.h.g_2;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as listener for the video, node, rating and test callbacks.
 * mPresenter is only usable after the Dagger injection in initView.
 */
public class CoursewareDetailActivity extends BaseActivity<CoursewarePresenter> implements CourseWareView, CourseVideoAdapter.CourseVideoListener, AppraisalDialogFragment.AppraisalCallback, TestDialogFragment.TestCallback, CourseNodeAdapter.CourseNodeClickListener {

    @BindView(R.id.video_flag)
    Switch mVideoFlag;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.send_save)
    Button mSendSave;
    @BindView(R.id.course_tab_layout)
    TabLayout mCourseTabLayout;
    @BindView(R.id.course_view_pager)
    NoTouchViewPager mCourseViewPager;
    @BindView(R.id.course_player)
    LandLayoutVideo coursePlayer;
    @BindView(R.id.course_detail_collect)
    ImageView mCourseDetailCollect;
    @BindView(R.id.course_detail_etv)
    ExpandableTextView mCourseDetailEtv;
    @BindView(R.id.edit_text_container)
    RelativeLayout mEditTextContainer;
    @BindView(R.id.course_detail_title)
    TextView mCourseDetailTitle;
    @BindView(R.id.courseware_load_layout)
    LoadLayout mLoadLayout;
    @BindView(R.id.course_detail_back)
    ImageView mCourseDetailBack;
    @BindView(R.id.course_node_recycler_view)
    RecyclerView mCourseNodeRecyclerView;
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
    @BindView(R.id.score_container)
    RelativeLayout mScoreContainer;
    @BindView(R.id.restart_container)
    LinearLayout restart;
    @BindView(R.id.next_container)
    LinearLayout next;
    @BindView(R.id.collect_container)
    LinearLayout collect;
    @BindView(R.id.class_practice)
    TextView classPractice;
    @BindView(R.id.class_practice_container)
    LinearLayout classPracticeContainer;
    @BindView(R.id.collect)
    ImageView collectIcon;
    @BindView(R.id.course_player_container)
    RelativeLayout coursePlayerContainer;

    private AppraisalDialogFragment loadingDialog;
    private TestDialogFragment noteInputDialog;
    /**
     * Built once in showCourseWareDetail with the cover view, the cache flag, the course name and
     * the callback object, then handed coursePlayer.
     */
    private com.shuyu.gsyvideoplayer.f.a videoOptionBuilder;
    private com.shuyu.gsyvideoplayer.utils.l orientationUtils;
    private boolean isCacheEnabled = true;
    /**
     * isPaused is true only between onPause and onResume. isPlaying is also changed by the video
     * switch and the player start callback. onConfigurationChanged and showNoteInput read both.
     */
    private boolean isPlaying, isPaused;
    /**
     * Filled once in showCourseWareDetail in the order class list, notes, slides. Index 1 must
     * stay the notes page, because showCreateNoteResult addresses it by that index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CollectPagerAdapter pagerAdapter;
    /**
     * Must have exactly as many entries as fragments. showCourseWareDetail calls getTabAt for each
     * title, and that call returns null past the last tab.
     */
    private String[] tabTitles = {"课件分类", "我的笔记", "课件"};
    private Handler progressHandler = new Handler();
    /**
     * Shared by the header collect button and the score panel's collect button, so either one sees
     * the other's last toggle.
     */
    private boolean isCollected;
    private int lastScore;
    private CourseNodeAdapter nodeAdapter;
    private String coverViewUrl;
    /**
     * Comes from the "id" extra and may be null. The poll checks for that before reporting; the
     * other presenter calls pass it as is.
     */
    private String courseId;
    /**
     * Lets the anonymous click listener build an Intent, where "this" would mean the listener.
     */
    private Activity hostActivity = this;
    /**
     * Set each time the score panel opens, and read by its next button.
     */
    private ScoreRes scoreData;
    private String noteText;
    /**
     * Created on the first showNoteInput. Later calls see it non-null and do not add a second
     * listener to the decor view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener noteLayoutListener;

    /**
     * All playback calls go through here so they reach the fullscreen player while it exists and
     * the inline one otherwise.
     */
    private GSYVideoPlayer getPlayer() {
        if (coursePlayer.getFullWindowPlayer() != null) {
            return coursePlayer.getFullWindowPlayer();
        }
        return coursePlayer;
    }

    /**
     * Reports the position in whole seconds, so 12345 ms is sent as "12". Nothing is reported
     * under one second, without a course id, or in any state other than 2.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // state 2: playing
            if (getPlayer() != null
                    && getPlayer().getCurrentPositionWhenPlaying() / 1000 != 0 && !CheckUtils.isNullOrEmpty(courseId)) {
                if (getPlayer().getCurrentState() == 2) {
                    mPresenter.recordVideo(courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), "1", "-1", "-1", -1);
                }
            }
            // Reposts itself whether or not it reported, so polling goes on every 10 s until
            // onDestroy removes it.
            progressHandler.postDelayed(this, 10000);
        }
    };


    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.restart_container:
                    mScoreContainer.setVisibility(View.GONE);
                    getPlayer().c0();
                    getPlayer().m();
                    break;
                case R.id.next_container:
                    mScoreContainer.setVisibility(View.GONE);
                    // Type 1 opens a fresh copy of this screen for next_course_id, and the new
                    // copy reads it from the "id" extra in initView. Any other type only shows a
                    // toast.
                    if (scoreData.getNext_view().getType() == 1) {
                        courseId = String.valueOf(scoreData.getNext_view().getNext_course_id());
                        Intent intent = new Intent(hostActivity, CoursewareDetailActivity.class);
                        intent.putExtra("id", courseId);
                        startActivity(intent);
                        // Finishes this copy so the previous course is not left on the back stack.
                        finish();

                    } else {
                        ToastHelper.ToastUtil.show("当前视频已经是最后一个视频");
                    }
                    break;
                // The flag and icon change before the request is sent. A failed collect, which
                // arrives in onScoreError, restores them. Sending 1 collects and 0 uncollects.
                case R.id.collect_container:
                    if (isCollected) {
                        isCollected = false;
                        collectIcon.setImageResource(R.drawable.course_detail_collect_n);
                        mPresenter.collectCourseware(String.valueOf(courseId), 0, "1", -1, -1);
                    } else {
                        isCollected = true;
                        collectIcon.setImageResource(R.drawable.course_detail_collect_y);
                        mPresenter.collectCourseware(String.valueOf(courseId), 1, "1", -1, -1);
                    }
                    break;
            }
        }
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_courseware_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Pads the bottom of the note container by the visible-frame shortfall minus a fixed 700. For
     * example, a 2400-high root with the frame bottom at 1100 gives 2400 - 1100 - 700 = 600. A
     * result of 0 or less clears the padding.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(final View rootView, final View view) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // The visible frame excludes whatever the soft keyboard covers, so r.bottom drops
                // while the keyboard is open.
                rootView.getWindowVisibleDisplayFrame(r);

                int normalKeyBoardHeight = 700;
                int actionKeyBoardHeight = rootView.getRootView()
                        .getHeight() - (r.bottom) - normalKeyBoardHeight;
                if (actionKeyBoardHeight > 0) {
                    int bottomPadding = view.getPaddingBottom();
                    // Compares first, so an unchanged padding is not applied again on every global
                    // layout pass.
                    if (bottomPadding != actionKeyBoardHeight) {
                        view.setPadding(0, 0, 0, actionKeyBoardHeight);
                    }
                } else {
                    if (view.getPaddingBottom() != 0) {
                        view.setPadding(0, 0, 0, 0);
                    }
                }

            }
        };
    }

    /**
     * Called from showNoteInput after the EditText has requested focus. It asks for the keyboard
     * with SHOW_FORCED and then calls toggleSoftInput as well.
     */
    private void showKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Applied after the detail loads, so the inline player shows neither its title nor its back
     * button.
     */
    private void hidePlayerChrome() {
        coursePlayer.getTitleTextView().setVisibility(View.GONE);
        coursePlayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        // Replaces the player's own fullscreen handling. orientationUtils is called only once the
        // detail has loaded, and coursePlayer.D1 is then given this activity.
        coursePlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orientationUtils != null) {
                    orientationUtils.E();
                }
                coursePlayer.D1(CoursewareDetailActivity.this, true, true);
            }
        });
        coursePlayer.setLockClickListener(new g_2() {
            @Override
            public void a(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.I(!lock);
                }
            }
        });
        // The first report comes 10 s after listeners are set. The runnable then keeps itself
        // scheduled.
        progressHandler.postDelayed(progressRunnable, 10000);
        // Attached to whichever player getPlayer returns at setup time. It fires on every progress
        // update, so both requests repeat while fewer than 3000 ms remain. For example, duration
        // 600000 and position 598500 leave 1500 ms, which qualifies.
        getPlayer().setGSYVideoProgressListener(new d_2() {
            @Override
            public void a(int progress, int secProgress, int currentPosition, int duration) {
                if ((duration - currentPosition) < 3 * 1000) {
                    if (getPlayer().E()) {
                        orientationUtils.E();
                    }
                    // Reports the course's full time from the stored detail rather than the
                    // current position, so a finished view counts as complete. This needs
                    // showCourseWareDetail to have run first.
                    mPresenter.recordVideo(courseId, String.valueOf(PelladorApplication.getInstance().getCourseWareDetail().getCourse().getTime()), "1", "-1", "-1", -1);
                    mPresenter.loadScore(courseId, -1, -1);

                }
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action submits the note just as the send button does.
                // Returning true consumes the action, and other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitNote();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because the next lines use mPresenter.
        DaggerCoursewareDetailActivityComponent.builder().reviewModule(new ReviewModule2(this)).build().inject(this);
        courseId = getIntent().getStringExtra("id");
        mPresenter.loadCourseDetail(courseId);
        // With horizontal scrolling off, the note text wraps within four to five visible lines.
        mEditText.setHorizontallyScrolling(false);
        mEditText.setMaxLines(5);
        mEditText.setMinLines(4);
        // Stays in the loading state until showCourseWareDetail switches to content, or until
        // onScoreResultError shows a failure.
        mLoadLayout.setLayoutState(LoadState.LOADING);

    }

    @Override
    public void showScore(ScoreRes res) {
        ToastHelper.ToastUtil.show("评价成功");
    }

    @Override
    public void onScoreError(int code, String msg) {
        // The collect flag was flipped before the request was sent, so flipping it again restores
        // the earlier value. Both icons are reset because either button may have sent the request.
        isCollected = !isCollected;
        int icon = isCollected ? R.drawable.course_detail_collect_y : R.drawable.course_detail_collect_n;
        mCourseDetailCollect.setImageResource(icon);
        collectIcon.setImageResource(icon);
        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void onCourseWareDetailError(int code, String msg) {
        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void showCourseWareDetail(CourseWareDetailRes res) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // Stored on the application object, where the progress listener reads the course time.
        PelladorApplication.getInstance().setCourseWareDetail(res);
        fragments.add(CoursewareClassFragment.newInstance(""));
        fragments.add(StudyNotesFragment.newInstance(courseId));
        fragments.add(ShowPdfFragment.newInstance(res.getCourse().getCourse_ppt_url()));
        // Times are in seconds. With time 300 and play_time 298 the gap is 2, so playback restarts
        // at 0. With play_time 120 it resumes at 120000 ms.
        boolean finished = (res.getCourse().getTime() - res.getCourse().getPlay_time()) <= 3;
        if (finished) {
            getPlayer().setSeekOnStart(0);
        } else {
            getPlayer().setSeekOnStart(res.getCourse().getPlay_time() * 1000);
        }
        getPlayer().d();

        // Tab texts are set after the adapter is attached, because only then do the three tabs
        // exist for getTabAt.
        mCourseTabLayout.setupWithViewPager(mCourseViewPager, false);
        pagerAdapter = new CollectPagerAdapter(fragments, getSupportFragmentManager());
        mCourseViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive when switching tabs.
        mCourseViewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < tabTitles.length; i++) {
            mCourseTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        //设置封面
        coverViewUrl = res.getCourse().getCover_view_url();
        // The cover view is created in code and loaded by ImageLoader, then given to the option
        // builder.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadImage(res.getCourse().getCover_url(), imageView);
        hidePlayerChrome();
        // orientationUtils stays null until this line runs. The lock listener, back handling,
        // the fullscreen button and onDestroy check for null; onConfigurationChanged uses it
        // directly.
        orientationUtils = new com.shuyu.gsyvideoplayer.utils.l(this, coursePlayer);
        orientationUtils.I(false);
        videoOptionBuilder = new com.shuyu.gsyvideoplayer.f.a()
                .Q(imageView)
                .r(true)
                .E(false)
                .u(false)
                .K(false)
                .x(true)
                .H(1f)
                .S(coverViewUrl)
                .g(isCacheEnabled)
                .U(res.getCourse().getName())
                .T(new com.shuyu.gsyvideoplayer.h.b() {
                    @Override
                    public void W1(String u, Object... objects) {
                        super.W1(u, objects);
                        if (orientationUtils != null) {
                            orientationUtils.q();
                        }
                    }

                    @Override
                    public void p3(String url, Object... objects) {
                        super.p3(url, objects);
                        // The I(false) set when orientationUtils was created becomes I(true) here.
                        // isPlaying is set for onConfigurationChanged and the note input.
                        orientationUtils.I(true);
                        isPlaying = true;
                    }


                });
        videoOptionBuilder.a(coursePlayer);
        mCourseDetailEtv.setText(res.getCourse().getDescription());
        mCourseName.setText(res.getCourse().getName());
        mCourseDetailTitle.setText(res.getCourse().getCategory_desc());
        // Only a value of 1 counts as collected; any other value shows the uncollected icon.
        if (res.getCourse().getCollect() == 1) {
            isCollected = true;
            mCourseDetailCollect.setImageResource(R.drawable.course_detail_collect_y);
        } else {
            isCollected = false;
            mCourseDetailCollect.setImageResource(R.drawable.course_detail_collect_n);
        }
        // The node strip gets ten entries, all pointing to the same default CourseNodeRes.
        List<CourseNodeRes> list = new ArrayList<>();
        CourseNodeRes res2 = new CourseNodeRes();
        for (int i = 0; i < 10; i++) {
            list.add(res2);
        }
        nodeAdapter = new CourseNodeAdapter(this, this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mCourseNodeRecyclerView.setLayoutManager(layoutManager);
        mCourseNodeRecyclerView.setHasFixedSize(false);
        mCourseNodeRecyclerView.setAdapter(nodeAdapter);


    }

    @Override
    public void showCoursewareCollect(CoursewareCollectRes res) {

    }

    @Override
    public void onCoursewareCollectError(int code, String msg) {

    }

    @Override
    public void showCreateNote(CreateNoteRes res) {

    }

    @Override
    public void onCreateNoteError(int code, String msg) {

    }


    public void hideKeyboard(EditText editText, Context context) {
        // Uses the EditText's window token, so the keyboard is hidden even when the EditText does
        // not have focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void submitNote() {
        hideKeyboard(mEditText, this);
        // Sends the position in whole seconds along with the text exactly as typed, including
        // empty text. showCreateNoteResult clears and closes the input on success.
        mPresenter.createNote(this.courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), mEditText.getText().toString(), 1, -1, -1);
    }


    /**
     * A score of 0 to 5 fills that many stars from the left; other values leave the icons
     * unchanged. Only a score of 0 also attaches the click listener.
     */
    private void updateStars(int score) {
        if (score == 0) {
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
        } else if (score == 1) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_unselected);
            starThree.setImageResource(R.drawable.star_unselected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);

        } else if (score == 2) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_unselected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);
        } else if (score == 3) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_selected);
            starFour.setImageResource(R.drawable.star_unselected);
            starFive.setImageResource(R.drawable.star_unselected);
        } else if (score == 4) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_selected);
            starFour.setImageResource(R.drawable.star_selected);
            starFive.setImageResource(R.drawable.star_unselected);


        } else if (score == 5) {
            starOne.setImageResource(R.drawable.star_selected);
            starTwo.setImageResource(R.drawable.star_selected);
            starThree.setImageResource(R.drawable.star_selected);
            starFour.setImageResource(R.drawable.star_selected);
            starFive.setImageResource(R.drawable.star_selected);
        }
    }

    private void showScoreContainer(ScoreRes res) {
        if (res.getScore().getScore1() <= 0 && res.getScore().getScore2() <= 0
                && res.getScore().getScore3() <= 0) {
            res.getScore().getScore4();
        }
        // Kept for the next button, which reads the next course from it.
        this.scoreData = res;
        mScoreContainer.setVisibility(View.VISIBLE);
        // A collect value of 0 means not collected; any other value means collected. This resyncs
        // the panel's icon and the shared flag with the server.
        if (res.getCollect() == 0) {
            isCollected = false;
            collectIcon.setImageResource(R.drawable.course_detail_collect_n);
        } else {
            isCollected = true;
            collectIcon.setImageResource(R.drawable.course_detail_collect_y);
        }
        restart.setOnClickListener(actionClickListener);
        next.setOnClickListener(actionClickListener);
        collect.setOnClickListener(actionClickListener);

    }

    private void showNoteInput() {
        mEditTextContainer.setVisibility(View.VISIBLE);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.findFocus();
        // The switch is unchecked while isPlaying is true and checked otherwise.
        if (isPlaying) {
            mVideoFlag.setChecked(false);
        } else {
            mVideoFlag.setChecked(true);
        }
        final View decorView = getWindow().getDecorView();
        final RelativeLayout view = findViewById(R.id.edit_text_container);
        if (noteLayoutListener == null) {
            noteLayoutListener = createLayoutListener(decorView, view);
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(noteLayoutListener);
        }
        // Comes after requestFocus so the keyboard request applies to the focused EditText.
        showKeyboard(mEditText, this);

    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.q();
        }
        // When e_2.l0 returns true the back press stops here and the activity stays open.
        if (e_2.l0(this)) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.course_detail_back, R.id.course_detail_collect, R.id.take_note, R.id.send_save, R.id.video_flag, R.id.class_practice_container})
    protected void onClick(View view) {
        switch (view.getId()) {

            case R.id.course_detail_back:
                hideKeyboard(mEditText, this);
                // Integer division means under one second is not reported; 999 ms gives 0.
                if (getPlayer().getCurrentPositionWhenPlaying() / 1000 != 0) {
                    mPresenter.recordVideo(courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), "1", "-1", "-1", -1);
                }
                finish();
                break;
            case R.id.class_practice_container:
                PelladorApplication.getInstance().getCourseWareDetail();
                break;
            case R.id.take_note:
                showNoteInput();
                break;
            case R.id.send_save:
                submitNote();
                break;
            case R.id.video_flag:
                // When checked, c0 is used if the position is still 0, and m is used otherwise.
                // Unchecking calls d. isPlaying follows the switch.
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
            case R.id.course_detail_collect:
                // Uses the same pattern as the score panel: the icon and flag change first, then 0
                // or 1 is sent.
                if (isCollected) {
                    isCollected = false;
                    mCourseDetailCollect.setImageResource(R.drawable.course_detail_collect_n);
                    mPresenter.collectCourseware(courseId, 0, "1", -1, -1);
                } else {
                    isCollected = true;
                    mCourseDetailCollect.setImageResource(R.drawable.course_detail_collect_y);
                    mPresenter.collectCourseware(courseId, 1, "1", -1, -1);
                }

                break;
        }
    }


    @Override
    public void onVideoClick(CourseDetailRes.CoursesBean bean, int position) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration goes to the player only while playing and not paused.
        if (isPlaying && !isPaused) {
            coursePlayer.v1(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player. The poll is removed so it cannot run after
        // the activity is gone.
        getPlayer().S();
        progressHandler.removeCallbacks(progressRunnable);
        if (orientationUtils != null) {
            orientationUtils.D();
        }
    }

    /**
     * In fullscreen, back goes to onBackPressed. Otherwise it records the position when at least
     * one second has played, then hides the keyboard. If the
     * note input is open, it is cleared and closed; otherwise the screen finishes. Returning true
     * without calling super consumes the key here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (coursePlayer.getFullWindowPlayer() != null) {
                    onBackPressed();
                    return true;
                }
                if (getPlayer().getCurrentPositionWhenPlaying() / 1000 != 0) {
                    mPresenter.recordVideo(courseId, String.valueOf(getPlayer().getCurrentPositionWhenPlaying() / 1000), "1", "-1", "-1", -1);
                }
                hideKeyboard(mEditText, this);
                if (mEditTextContainer.getVisibility() == View.VISIBLE) {
                    mEditText.setText("");
                    mEditTextContainer.setVisibility(View.GONE);
                } else {
                    finish();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // The player call comes before super, and then both flags are marked as not playing.
        // onResume reverses this and sets isPlaying even if no video has started.
        getPlayer().d();
        super.onPause();
        isPaused = true;
        isPlaying = false;
    }

    @Override
    protected void onResume() {
        getPlayer().m();
        super.onResume();
        isPaused = false;
        isPlaying = true;
    }

    @Override
    public void showScoreResult(ScoreRes res) {
        // The panel is shown first, with its collect state from res, then d is called on the
        // player.
        showScoreContainer(res);
        getPlayer().d();
    }

    @Override
    public void onScoreResultError(int code, String msg) {
        // Code 10002 sends the user to the login screen and closes this one. Any other code
        // switches the whole layout to its failed state.
        if (code == 10002) {
            ToastHelper.ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            mLoadLayout.setLayoutState(LoadState.FAILED);
        }

    }


    @Override
    public void onRatingSubmitted(int serviceRating, int effectRating, int easyRating, int practicalRating, String remark) {
        loadingDialog.dismiss();
        // Sends the four ratings and the remark for the current course. The presenter's reply
        // arrives in showScore.
        mPresenter.createScore(courseId, serviceRating, effectRating, easyRating, practicalRating, remark, -1);
        PelladorApplication.getInstance().getCourseWareDetail();
    }

    @Override
    public void onCourseWareListError(int code, String msg) {

    }

    @Override
    public void showCreateNoteResult(CreateNoteRes res) {
        ToastHelper.ToastUtil.show("笔记记录成功");
        mEditText.setText("");
        mEditTextContainer.setVisibility(View.GONE);
        // Index 1 is the notes fragment. It is marked visible before the pager switches to it.
        fragments.get(1).setUserVisibleHint(true);
        mCourseViewPager.setCurrentItem(1);
    }

    @Override
    public void onStartTest(String content) {
        loadingDialog.dismiss();
    }

    @Override
    public void onNodeClick(CourseNodeRes res, int position) {
        // The adapter position is used as seconds, so position 3 starts at 3000 ms. The seek is
        // set before c0 is called.
        getPlayer().setSeekOnStart(position * 1000);
        getPlayer().c0();
    }
}
