/*
 * Runs a timed exam screen that shows one question per page and submits the answers through the
 * presenter. In a fresh exam, initView asks for the exam tips; showExamTip then fetches the exam,
 * and showFormalExam builds the answer objects and calls loadExam to build the pages. In "undo"
 * mode, initView rebuilds the exam from the application singleton and asks for the remaining time.
 * The countdown is started and stopped only by messages to messageHandler, and a Timer posts one
 * tick per second to timerHandler, which updates the clock and submits on its own at zero. The
 * answer, progress list, exam and furthest position live in PelladorApplication and are shared
 * with the adapters and SubmitExamUtil.
 */
package com.pellador.training.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.statusbar.KeyboardUtil;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.FormalExamComponentImpl;
import com.pellador.training.di.factory.ProfileModule;
import com.pellador.training.adapter.FormalExamPagerAdapter;
import com.pellador.training.adapter.ViewPagerScroller;
import com.pellador.training.adapter2.ProgressAdapter;
import com.pellador.training.mvp.model.entity.res.AnswerDataRes;
import com.pellador.training.mvp.model.entity.res.AnswerItemRes;
import com.pellador.training.mvp.model.entity.res.AnswerRes;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamQuestionRes;
import com.pellador.training.mvp.model.entity.res.ExamTipRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.ProgressRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.StartExamDialogFragment;
import com.pellador.training.mvp.view.widget.TipsDialogFragment;
import com.pellador.training.mvp.view.widget.ExamTipDialogFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.ExamPresenter2;
import com.pellador.training.util.ScreenStateHelper;
import com.pellador.training.util.SubmitExamUtil;
import com.pellador.training.view.contract.FormalExamView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the view for ExamPresenter2 and also as the callback for the progress grid, the tips and
 * start dialogs, and the adapter's error reports.
 */
public class FormalExamActivity extends BaseActivity<ExamPresenter2> implements FormalExamView, ProgressAdapter.ProgressClickListener, TipsDialogFragment.TipsCallback,
        StartExamDialogFragment.StartExamListener ,FormalExamPagerAdapter.ErrorReportListener{

    @BindView(R.id.formal_exam_viewpager)
    NoTouchViewPager mViewPager;
    @BindView(R.id.exam_title_container)
    RelativeLayout examTitleContainer;
    @BindView(R.id.progress)
    TextView mProgress;
    @BindView(R.id.time)
    TextView mExamTime;
    @BindView(R.id.question_score)
    TextView mQuestionScore;
    @BindView(R.id.submit_exam)
    TextView submitExam;
    @BindView(R.id.formal_exam_load_layout)
    LoadLayout formalExamLoadLayout;
    private FormalExamPagerAdapter examPagerAdapter;
    /**
     * Holds one inflated page per question, added in loadExam and handed to the pager adapter.
     */
    private List<View> itemViews = new ArrayList<>();
    private List<ExamQuestionRes> questions = new ArrayList<>();
    /**
     * Together with remainingMinutes this holds the live countdown, which only timerHandler counts
     * down; loadExam or showRemainTime replace the initial values, and screen lock or destroy set
     * both to -1.
     */
    private int remainingSeconds = 0; // 剩余多少秒
    private Timer countdownTimer;
    private TimerTask countdownTask;
    private int remainingMinutes = 2; // 剩余多少分钟
    /**
     * Counts ticks that arrive at 0:0; only the first one submits, and showSubmitExam checks for
     * the value 1 to delay the result page.
     */
    private int timeUpCount;// 记录几次时间到,防止对话框创建多次
    private boolean submitted = false;// 是否手动交卷
    private Dialog progressDialog;
    private ProgressAdapter progressAdapter;
    private String formal;
    private String lessonId;
    private String courseId;
    private String paperId;
    private String examUserId;
    private AnswerRes answerRes;
    /**
     * A copy of the answer with an empty values list, built in showFormalExam and sent only when
     * showRemainTime finds the time already over and no answers recorded.
     */
    private AnswerRes blankAnswerRes;
    private String examMode;
    /**
     * Cleared on the first showExamTip, so a retry through onFormalExamError does not show the
     * start dialog again.
     */
    private boolean showRuleTip = true;
    private StartExamDialogFragment startExamDialog;
    private int currentPosition;
    private String examKey = "";
    /**
     * Assigned only in refreshProgressItem, so it stays null until the progress dialog has been
     * opened once.
     */
    List<ProgressRes> progressResList;
    /**
     * These two strings select the wording of showExitDialog; both buttons in it submit the same
     * way.
     */
    private String backAction = "back";
    private String submitAction = "submit";
    private TipsDialogFragment confirmDialog;
    /**
     * Passed to the time-up dialog so its result comes back to onConfirm or onConfirmResult here.
     */
    private TipsDialogFragment.TipsCallback dialogListener = this;
    /**
     * -1 means no such question; onPageSelected compares it with a page index, which is never -1,
     * so no tip is shown.
     */
    private int firstMultiIndex = -1;
    private boolean multiTipShown = false;
    private int firstJudgeIndex = -1;
    private boolean judgeTipShown = false;
    private ExamTipDialogFragment tipDialog;
    private boolean hasTimeLimit;
    /**
     * Holds the result page until the time-up dialog is confirmed, so the user sees that dialog
     * before the screen changes.
     */
    private Intent pendingIntent;
    private boolean timeUpConfirmed = false;// 时间到对话框是否已确认

    /**
     * Receives the per-second ticks from countdownTask, because TimerTask.run executes on the
     * Timer's own thread and views may only be touched on the main thread.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 剩余5分钟容器颜色置红色
            if (remainingMinutes <= 4) {
                // The test uses the value from before this tick's decrement; the background is set
                // nowhere else, so once red it stays red.
                examTitleContainer.setBackgroundColor(getResources().getColor(R.color.time_up));
                mExamTime.setTextColor(Color.RED);
            } else {
                mExamTime.setTextColor(getResources().getColor(R.color.test_shape));
            }
            // In the last minute only seconds are shown. Example: at 1:00 the else branch below
            // makes it 0:59 and shows "0分59秒"; the next tick lands here and shows "58秒".
            if (remainingMinutes == 0) {
                // 时间到
                if (remainingSeconds == 0) {
                    // Ticks already posted before the timer is cancelled can still arrive at 0:0,
                    // so only the first of them shows the dialog and submits.
                    timeUpCount++;
                    if (timeUpCount == 1) {
                        confirmDialog = new TipsDialogFragment("", "考试时间已到,已经自动交卷", "确认", dialogListener);
                        confirmDialog.show(getFragmentManager(), "");
                        // Called before the stored answer is read and serialized, the same order
                        // used by every other submit path in this class.
                        SubmitExamUtil.submitExam();
                        AnswerRes res = PelladorApplication.getInstance().getAnswer();
                        AnswerDataRes data = PelladorApplication.getInstance().getAnswer().getData();
                        // "2" is set on the paths where time ran out, while a manual submit in
                        // showExitDialog sets "1".
                        data.setType("2");
                        res.setData(data);
                        PelladorApplication.getInstance().setAnswer(res);
                        Logger.info("submitExam", "submitExam---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                        mPresenter.submitExam(new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                        // Stays loading until showSubmitExam or onSubmitExamError answers the
                        // submit.
                        formalExamLoadLayout.setLayoutState(LoadState.LOADING);
                    }
                    mExamTime.setText("0秒");
                    // 取消定时器，释放资源
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer.purge();
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask = null;
                    }
                } else {
                    remainingSeconds -= 1;
                    mExamTime.setText(remainingSeconds + "秒");
                }
            } else {
                // Both branches count down the same way and differ only in display. Example: at
                // 5:00 the else branch makes it 4:59 and shows "4分钟"; the next tick enters this
                // branch and shows "4分58秒".
                if (remainingMinutes <= 4) {
                    if (remainingSeconds == 0) {
                        remainingSeconds = 59;
                        remainingMinutes -= 1;
                    } else {
                        remainingSeconds -= 1;
                    }
                    mExamTime.setText(remainingMinutes + "分" + remainingSeconds + "秒");
                } else {
                    if (remainingSeconds == 0) {
                        remainingSeconds = 59;
                        remainingMinutes -= 1;
                    } else {
                        remainingSeconds -= 1;
                    }
                    mExamTime.setText(remainingMinutes + "分钟");
                }

            }
        }
    };

    /**
     * Given a listener in onCreate and released in onDestroy.
     */
    private ScreenStateHelper screenStateHelper = new ScreenStateHelper(this);

    /**
     * Replaces the entry at the given index with a ProgressRes(1), where showFormalExam filled the
     * list with ProgressRes(2). Replacing, not mutating, matters because those entries are all one
     * shared object. Indexes past the end are skipped by the size check; with 10 entries only 0 to
     * 9 are changed.
     */
    private void refreshProgressItem(int currentPosition){
        progressResList = PelladorApplication.getInstance().getProgressList();
        ProgressRes progressRes = new ProgressRes(1);
        if(progressResList.size()>=currentPosition+1){
            progressResList.remove(currentPosition);
            progressResList.add(currentPosition,progressRes);
        }
    }
    /**
     * Sets up the clock, the pages, the header and the first multiple-choice and judgement
     * indexes. The start message posted for a timed exam is handled only after this method returns
     * on the main thread, so it sees remainingMinutes as set further down.
     */
    private void loadExam(FormalExamRes res, String examMode) {
        if (!"0".equals(res.getTest_time())) {
            hasTimeLimit = true;
            mExamTime.setText(res.getTest_time() + "分钟");
            Message message = new Message();
            message.what = 1;
            messageHandler.sendMessage(message);
        } else {
            hasTimeLimit = false;
            mExamTime.setText(getString(R.string.no_limit_time));
        }
        formalExamLoadLayout.setLayoutState(LoadState.CONTENT);
        examUserId = res.getExam_user_id();
        questions = res.getExam();
        // test_time must be an integer string. One minute is added because the first tick, which
        // runs at once, borrows a minute: "30" gives 31:00, and the first tick turns that into
        // 30:59 and shows "30分钟".
        this.remainingMinutes = Integer.parseInt(res.getTest_time()) + 1;

        // The header starts on question 1, because the listener only updates it when the page
        // changes.
        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                itemViews.add(getLayoutInflater().inflate(R.layout.item_formal_exam_one, null));
            }
            // Chooses the adapter by the activity's examMode field. In "undo" mode the stored
            // answer is passed in; either way this activity receives error reports.
            if ("undo".equals(this.examMode)) {
                examPagerAdapter = new FormalExamPagerAdapter(this, itemViews, questions, PelladorApplication.getInstance().getAnswer(), examKey, this);
            } else {
                examPagerAdapter = new FormalExamPagerAdapter(this, itemViews, questions, examKey,this);
            }
            mViewPager.setAdapter(examPagerAdapter);
            mProgress.setText("1/" + questions.size());
            mQuestionScore.setText(questions.get(0).getQuestion_sort_name_desc() + " " + questions.get(0).getQuestion_score() + " 分");
        }
        // Type "5" is the type whose tip in onPageSelected announces multiple-choice questions;
        // keeping an index that is already set means a repeat call does not move it.
        for (int i = 0; i < questions.size(); i++) {
            if (firstMultiIndex == -1 && "5".equals(questions.get(i).getQuestion_type())) {
                firstMultiIndex = i;
                break;
            }
        }
        // Type "1" is the type whose tip announces judgement questions, found the same way.
        for (int i = 0; i < questions.size(); i++) {
            if (firstJudgeIndex == -1 && "1".equals(questions.get(i).getQuestion_type())) {
                firstJudgeIndex = i;
                break;
            }
        }
    }

    /**
     * Swaps ViewPager's private mScroller for ViewPagerScroller through reflection; if the field
     * cannot be found or set, the exception is ignored and the default scroller stays.
     */
    private void fixViewPagerScroller() {
        try {
            Field mScroller = null;
            mScroller = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(mViewPager.getContext());
            mScroller.set(mViewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Opens a bottom sheet with a 6-column grid of question states; a tap in it reaches
     * onProgressClick.
     */
    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new Dialog(this, R.style.dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_answer_progress, null);
        TextView answerProgress = view.findViewById(R.id.answer_progress);
        RecyclerView recyclerView = view.findViewById(R.id.progress_recycler_view);
        ImageView close = view.findViewById(R.id.close);
        answerProgress.setText((currentPosition + 1) + "/" + questions.size());

        Logger.debug("FormalExamActivity","PelladorApplication.getInstance().getAnswerRes()-------data:"+new Gson().toJson(PelladorApplication.getInstance().getAnswer()));

        // Must run before the adapter is built, because refreshProgressItem is what assigns
        // progressResList and marks the current question.
        SubmitExamUtil.submitExam();
        refreshProgressItem(currentPosition);
        Logger.debug("FormalExamActivity","progressResList-------data:"+new Gson().toJson(PelladorApplication.getInstance().getProgressList()));
        progressAdapter = new ProgressAdapter(this, this, progressResList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(progressAdapter);

        progressDialog.setContentView(view);
        // Read after setContentView, which gives the view its layout params; the sheet is then
        // stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        progressDialog.getWindow().setGravity(Gravity.BOTTOM);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        progressDialog.show();
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Calling this twice does not double the tick rate, since any earlier task is cancelled before
     * the new one is scheduled; the first tick runs at once and then one runs every 1000 ms.
     */
    private void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        // 取消旧定时器
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        // 创建新定时器任务
        // 创建一个TimerTask的子类作为计时器的任务，并实现其run()方法
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // run()方法中写需要执行的代码
                Message message = new Message();
                message.what = 0;
                timerHandler.sendMessage(message);
            }
        };
        // 周期安排指定的任务执行
        if (countdownTimer != null && countdownTask != null)
            // 安排指定的任务task在delay毫秒（从当前开始算起）后开始进行重复的固定延迟执行period（第3个参数）。
            countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Both references are nulled so the next startCountdown builds a fresh Timer, because a
     * cancelled one rejects new tasks.
     */
    private void stopCountdown() {
        // 取消旧定时器计时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // 取消旧倒计时器
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    @Override
    public void showExamTip(ExamTipRes res) {
        formalExamLoadLayout.setLayoutState(LoadState.CONTENT);
        if (showRuleTip) {
            showRuleTip = false;
            if (CheckUtils.isNullOrEmpty(formal)) {
                if (res.getRule() == 1) {
                    if (!"0".equals(res.getTest_time())) {
                        startExamDialog = new StartExamDialogFragment("本卷出题规则为" + res.getRule_desc() + ",每次考试题目都不相同,考试时间为"
                                + res.getTest_time() + "分钟,考试已经开始计时,祝考试顺利!", this);
                    } else {
                        startExamDialog = new StartExamDialogFragment("本卷出题规则为" + res.getRule_desc() + ",每次考试题目都不相同,考试时间为"
                                + getString(R.string.no_limit_time) + ",祝考试顺利!", this);
                    }
                } else {
                    if (!"0".equals(res.getTest_time())) {
                        startExamDialog = new StartExamDialogFragment("本卷为" + res.getRule_desc() + "试卷,考试时间为"
                                + res.getTest_time() + "分钟,考试已经开始计时,祝考试顺利!", this);
                    } else {
                        startExamDialog = new StartExamDialogFragment("本卷为" + res.getRule_desc() + "试卷,考试时间为" +
                                getString(R.string.no_limit_time) + ",祝考试顺利!", this);
                    }
                }
                startExamDialog.show(getSupportFragmentManager(), "");
            }
        }
        mPresenter.getFormalExamData(paperId);
        formalExamLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    public void onExamTipError(int code, String msg) {
    }

    @Override
    public void showFormalExam(int type, FormalExamRes res) {
        if (type == 2) {
            ToastUtil.show("练习试题异常");
        } else {
            PelladorApplication.getInstance().setProgressList(null);
           List<ProgressRes> resList = PelladorApplication.getInstance().getProgressList();
            ProgressRes progressRes = new ProgressRes(2);
            for(int i=0;i<res.getExam().size();i++){
                resList.add(progressRes);
            }
            PelladorApplication.getInstance().setProgressList(resList);
            // The long-press hint appears only when the first question is of type "3" or "5".
            if (res != null && res.getExam() != null && ("3".equals(res.getExam().get(0).getQuestion_type())
                    || "5".equals(res.getExam().get(0).getQuestion_type()))) {
                ToastUtil.show("小技巧:长按选项,可标记选项变灰");
            }
            answerRes = new AnswerRes();
            answerRes.setType(1);
            answerRes.setMessage("提交考试");
            AnswerDataRes dataRes = new AnswerDataRes();
            dataRes.setPaper_id(paperId);
            dataRes.setLesson_id(lessonId);
            dataRes.setCourse_id(courseId);
            dataRes.setExam_user_id(res.getExam_user_id());
            answerRes.setData(dataRes);
            PelladorApplication.getInstance().setAnswer(answerRes);

            blankAnswerRes = new AnswerRes();
            blankAnswerRes.setType(1);
            blankAnswerRes.setMessage("提交空白考试");
            AnswerDataRes blankDataRes = new AnswerDataRes();
            List<AnswerItemRes> values = new ArrayList<>();
            blankDataRes.setPaper_id(paperId);
            blankDataRes.setLesson_id(lessonId);
            blankDataRes.setCourse_id(courseId);
            blankDataRes.setExam_user_id(res.getExam_user_id());
            blankDataRes.setValues(values);
            blankAnswerRes.setData(blankDataRes);
            PelladorApplication.getInstance().setFormalExam(res);
            loadExam(res, "");
        }
    }

    @Override
    public void onFormalExamError(int code, String msg) {
        formalExamLoadLayout.setLayoutState(LoadState.FAILED);
        formalExamLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getExamTips(paperId);
                formalExamLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    /**
     * Used by the progress grid and by the "undo" restore; the progress text is set here directly,
     * and the score line is left to onPageSelected.
     */
    public void goToQuestion(int position) {
        mViewPager.setCurrentItem(position);
        mProgress.setText((position + 1) + "/" + questions.size());
    }

    @Override
    public void onConfirmResult(boolean result) {
        if (result) {
            Message message = new Message();
            message.what = 1;
            messageHandler.sendMessage(message);
            confirmDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_formal_exam;
    }

    @Override
    protected void initData(Bundle bundle) {
        answerRes = new AnswerRes();
    }

    /**
     * Both actions show a dialog whose right button submits the stored answer with type "1". For a
     * submit, the title warns when fewer values are stored than there are questions; with 20
     * questions and 15 values the "unanswered" wording is used.
     */
    protected void showExitDialog(String action) {
        final Dialog dialog = new Dialog(this, R.style.dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.prompt_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TextView leftInfo = view.findViewById(R.id.left_info);
        TextView rightInfo = view.findViewById(R.id.right_info);
        if (backAction.equals(action)) {
            dialogTitle.setText("考试中无法退出,请先交卷");
            leftInfo.setText("继续考试");
            rightInfo.setText("交卷");
        } else if (submitAction.equals(action)) {
            if (questions != null && (PelladorApplication.getInstance().getAnswer().getData().getValues() == null
                    || questions.size() > PelladorApplication.getInstance().getAnswer().getData().getValues().size())) {
                dialogTitle.setText("您还有未做题目,请问是否继续交卷");
            } else {
                dialogTitle.setText("请确认是否交卷");
            }
            leftInfo.setText("先不交卷");
            rightInfo.setText("确认交卷");
        }
        leftInfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rightInfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Message 0 stops the countdown so it cannot reach 0:0 and submit a second time
                // while this submit is pending.
                submitted = true;
                Message msg = new Message();
                msg.what = 0;
                messageHandler.sendMessage(msg);
                SubmitExamUtil.submitExam();
                if (PelladorApplication.getInstance().getAnswer().getData().getValues() != null
                        && PelladorApplication.getInstance().getAnswer().getData().getValues().size() > 0) {
                    AnswerRes answerRes = PelladorApplication.getInstance().getAnswer();
                    AnswerDataRes data = PelladorApplication.getInstance().getAnswer().getData();
                    data.setType("1");
                    answerRes.setData(data);
                    PelladorApplication.getInstance().setAnswer(answerRes);
                    Logger.info("submitExam", "submitExam---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    mPresenter.submitExam(new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    formalExamLoadLayout.setLayoutState(LoadState.LOADING);
                } else {
                    AnswerRes answerRes = PelladorApplication.getInstance().getAnswer();
                    AnswerDataRes data = PelladorApplication.getInstance().getAnswer().getData();
                    data.setType("1");
                    answerRes.setData(data);
                    PelladorApplication.getInstance().setAnswer(answerRes);
                    Logger.info("submitExam", "submitExam---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    mPresenter.submitExam(new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    formalExamLoadLayout.setLayoutState(LoadState.LOADING);
                }
            }
        });
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 80% of the screen width; 1080 px gives 864 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Touching outside does not close it, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    protected void setListeners() {
        mViewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The stored position only grows, so it keeps the furthest page reached (visit 7,
                // go back to 3, it stays 7) for goToQuestion in "undo" mode.
                if (PelladorApplication.getInstance().getExamPosition() < position) {
                    PelladorApplication.getInstance().setExamPosition(position);
                }
                currentPosition = position;
                mProgress.setText((position + 1) + "/" + questions.size());
                mQuestionScore.setText(questions.get(position).getQuestion_sort_name_desc() + " "
                        + questions.get(position).getQuestion_score() + " 分");

                if (!multiTipShown && firstMultiIndex == position) {
                    tipDialog = ExamTipDialogFragment.newInstance("以下题目为多选题,有多个正确答案,漏选或多选得0分");
                    tipDialog.show(getFragmentManager(), "");
                    multiTipShown = true;
                }
                if (!judgeTipShown && firstJudgeIndex == position) {
                    tipDialog = ExamTipDialogFragment.newInstance("以下题目为判断题,请在下方选择【对】或【错】");
                    tipDialog.show(getFragmentManager(), "");
                    judgeTipShown = true;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Hides the soft keyboard whenever a page scrolls.
                KeyboardUtil.hideKeyboard(mViewPager);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void showSubmitExam(SubmitExamRes submitExamRes) {
        formalExamLoadLayout.setLayoutState(LoadState.CONTENT);
        pendingIntent = new Intent(this, SubmitExamActivity.class);
        pendingIntent.putExtra("result", new Gson().toJson(submitExamRes));
        // After an automatic time-up submit, the result page opens only once the user has confirmed
        // the time-up dialog in onConfirm. Otherwise it opens at once.
        if (timeUpCount != 1 || timeUpConfirmed) {
            startActivity(pendingIntent);
            finish();
        }
        PelladorApplication.getInstance().setFormalExam(null);
        PelladorApplication.getInstance().setAnswer(null);
        PelladorApplication.getInstance().setExamPosition(0);
    }

    @Override
    public void onSubmitExamError(int code, String msg) {
        ToastUtil.show(msg);
        formalExamLoadLayout.setLayoutState(LoadState.FAILED);
        formalExamLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getFormalExamData(paperId);
                formalExamLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onStartFinished() {
        Message message = new Message();
        message.what = 1;
        messageHandler.sendMessage(message);
        startExamDialog.dismiss();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        FormalExamComponentImpl.builder().setModule(new ProfileModule(this)).build().inject(this);
        formal = getIntent().getStringExtra("formal");
        lessonId = getIntent().getStringExtra("lesson_id");
        courseId = getIntent().getStringExtra("course_id");
        paperId = getIntent().getStringExtra("paper_id");
        examMode = getIntent().getStringExtra("exam");
        if ("undo".equals(examMode)) {
            loadExam(PelladorApplication.getInstance().getFormalExam(),"undo");
            goToQuestion(PelladorApplication.getInstance().getExamPosition());
            mPresenter.getRemainTime(examUserId);
            Logger.info("submitExam", "submitExam---" + "undo"+new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
        } else {
            mPresenter.getExamTips(paperId);
            formalExamLoadLayout.setLayoutState(LoadState.LOADING);
        }
        fixViewPagerScroller();
    }

    @Override
    public void showExamCorrection(CorrectionRes res,String content) {
        ToastUtil.show(res.getOpt_desc());
    }

    @Override
    public void onCorrectionError(int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onRemainTimeError(int code,String msg) {
        formalExamLoadLayout.setLayoutState(LoadState.CONTENT);
        ToastUtil.show(msg);
        if(code==501){
            finish();
        }
    }

    @Override
    public void showRemainTime(RemainTimeRes res) {
        if(!"0".equals(res.getTest_time())){
            hasTimeLimit = true;
            if(res.getRetake_minute()>0){
                remainingMinutes=res.getRetake_minute()/60;
                remainingSeconds=res.getRetake_minute()%60;
                mExamTime.setText(remainingMinutes + "分钟");
                Message message = new Message();
                message.what = 1;
                // startCountdown cancels any running task, so repeated calls from onResume or
                // screen unlock do not stack timers.
                messageHandler.sendMessage(message);
            }else{
                // 表示考试超时
                SubmitExamUtil.submitExam();
                if (PelladorApplication.getInstance().getAnswer().getData().getValues() != null
                        && PelladorApplication.getInstance().getAnswer().getData().getValues().size() > 0) {
                    AnswerRes answerRes = PelladorApplication.getInstance().getAnswer();
                    AnswerDataRes data = PelladorApplication.getInstance().getAnswer().getData();
                    data.setType("2");
                    answerRes.setData(data);
                    PelladorApplication.getInstance().setAnswer(answerRes);
                    Logger.info("submitExam", "submitExam---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    mPresenter.submitExam(new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    formalExamLoadLayout.setLayoutState(LoadState.LOADING);
                } else {
                    AnswerRes answerRes = PelladorApplication.getInstance().getAnswer();
                    AnswerDataRes data = PelladorApplication.getInstance().getAnswer().getData();
                    data.setType("2");
                    answerRes.setData(data);
                    PelladorApplication.getInstance().setAnswer(answerRes);
                    Logger.info("submitExam", "submitExam---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
                    // With no answers recorded, the blank answer built in showFormalExam is sent
                    // instead of the stored one, or the stored one with an empty values list when
                    // no blank answer was built.
                    if (blankAnswerRes == null) {
                        data.setValues(new ArrayList<AnswerItemRes>());
                    }
                    mPresenter.submitExam(new Gson().toJson(blankAnswerRes != null ? blankAnswerRes : answerRes));
                    formalExamLoadLayout.setLayoutState(LoadState.LOADING);
                }
            }
        }else{
            hasTimeLimit = false;
            mExamTime.setText(getString(R.string.no_limit_time));
        }
    }

    @Override
    public void reportError(ExamQuestionRes res, String content) {
        mPresenter.getCorrection(res.getQuestion_id(),content);
    }

    /**
     * Message 0 stops and 1 starts the countdown; both are ignored when hasTimeLimit is false, so
     * an exam without a time limit never runs a timer.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (hasTimeLimit){
                        stopCountdown();
                    }
                    break;
                case 1:
                    if (hasTimeLimit){
                        startCountdown();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onConfirm(boolean isConfirm) {
        Message message = new Message();
        message.what = 0;
        messageHandler.sendMessage(message);
        confirmDialog.dismiss();
        timeUpConfirmed = true;
        if (pendingIntent != null) {
            startActivity(pendingIntent);
            finish();
        }
    }

    @OnClick({R.id.exam_back,
            R.id.submit_exam,
            R.id.progress_icon,
            R.id.progress})
    protected void onClick(View view) {
        // The progress icon and the progress text both open the same progress sheet.
        switch (view.getId()) {
            case R.id.exam_back:
                showExitDialog(backAction);
                break;
            case R.id.submit_exam:
                showExitDialog(submitAction);
                break;
            case R.id.progress_icon:
            case R.id.progress:
                showProgressDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置当前activity一直处于亮屏状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Locking the screen stops the countdown; unlocking asks the server for the remaining
        // time, and showRemainTime sets the clock again.
        screenStateHelper.setListener(new ScreenStateHelper.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                Log.d("设备屏幕", "屏幕点亮");
            }
            @Override
            public void onScreenLocked() {
                Log.d("设备屏幕", "屏幕锁定");
                stopCountdown();
                remainingMinutes = -1;
                remainingSeconds = -1;
            }
            @Override
            public void onScreenUnlocked() {
                Log.d("设备屏幕", "屏幕解锁且可以正常使用");
                mPresenter.getRemainTime(examUserId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped here so no ticks are posted after the screen is gone.
        screenStateHelper.release();
        stopCountdown();
        remainingMinutes = -1;
        remainingSeconds = -1;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the exit dialog, so the exam screen cannot be left
        // without that dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog(backAction);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks the server for the remaining time, so the clock is brought back in line
        // with the server.
        mPresenter.getRemainTime(examUserId);
    }

    @Override
    public void onProgressClick(ProgressRes res, int position) {
        goToQuestion(position);
        progressDialog.dismiss();
    }

}
