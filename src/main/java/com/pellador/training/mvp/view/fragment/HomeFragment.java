/*
 * Home tab fragment that loads lazily when first shown. initViews injects dependencies and colours
 * the refresh spinner. initData shows the loading state, calls loadHome, requests the
 * online-consult flag and, once per instance, checks a saved unfinished formal exam. The presenter
 * answers through the show and error callbacks; showHome rebuilds the adapter on every load.
 * HomeAdapter reports taps through the HomeListener methods, which mostly start other activities.
 * Shared state lives on the PelladorApplication singleton: token, user level, lesson id, online
 * flag, saved exam, answers and unread count.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.HomeAdapter;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.HomeFragmentComponentImpl;
import com.pellador.training.di.module.ListModule2;
import com.pellador.training.mvp.model.entity.res.AnswerDataRes;
import com.pellador.training.mvp.model.entity.res.AnswerRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.HomeLastStudyRes;
import com.pellador.training.mvp.model.entity.res.HomeRes;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.model.entity.res.OnlineShowRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.mvp.model.entity.res.TestCourseRes;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MessageActivity;
import com.pellador.training.mvp.view.activity.MineNoteActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.QuestionActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.SearchActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.HomePresenter;
import com.pellador.training.util.SubmitExamUtil;
import com.pellador.training.view.contract.HomeView;

/**
 * 首页（第0个tab）
 * 加载首页数据、报名资料状态、在线咨询开关和未读消息数，首页列表的点击由HomeAdapter回调到这里。
 * 本地存有未交卷的正式考试时，先查剩余时间：还有时间就回到考试，时间已到就交卷。
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeView, HomeAdapter.HomeListener {

    /**
     * Also used as the argument key in newInstance.
     */
    private static final String TAG = "HomeFragment";

    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    LoadLayout mLoadLayout;
    SwipeRefreshLayout mSrlHome;
    RecyclerView mRvHome;
    EditText mSearchEditText;
    ImageView mMessage;
    LinearLayout mHomeSearchContainer;
    TextView messageReadStatus;
    /**
     * Passed to the pull-to-refresh spinner in initViews.
     */
    int colorBlue;
    int colorGreen;
    int colorOrange;

    private HomeAdapter adapter;
    /**
     * The latest showHome result. onBannerClick reads its topic status fields and stays inert
     * while this is still null.
     */
    private HomeRes homeRes;
    /**
     * Passed into the adapter only when showHome builds it. A newer count from showMsgReadNum
     * reaches the list on the next showHome, while the badge view updates at once.
     */
    private MsgReadNumRes msgReadNum;
    /**
     * 未交卷的考试只在第一次加载时检查一次
     */
    private boolean examChecked;

    public static HomeFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(TAG, param1);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initViews() {
        // Injection comes before the colour fields are read on the next line.
        HomeFragmentComponentImpl.builder().setModule(new ListModule2(this, activity)).build().inject(this);
        mSrlHome.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    protected void initListeners() {
        mSrlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHome();
            }
        });
    }

    @Override
    protected void initData() {
        // adapter is null only before the first showHome, so the full-page loading state appears
        // on the first load only. Later loads rely on the refresh spinner.
        if (adapter == null) {
            mLoadLayout.setLayoutState(LoadState.LOADING);
        }
        loadHome();
        presenter.getOnlineShow();
        // 上次考试没有交卷：先查剩余时间
        FormalExamRes formalExam = PelladorApplication.getInstance().getFormalExam();
        // The flag is set before the request, so a later initData does not ask again even if this
        // request fails.
        if (!examChecked && formalExam != null && isLogin()) {
            examChecked = true;
            presenter.getRemainTime(formalExam.getExam_user_id());
        }
    }

    /**
     * 首页数据；登录后还要报名资料状态和未读消息数
     */
    private void loadHome() {
        presenter.getHomeData();
        // Both extra requests need a token, so anonymous users get only the home data.
        if (isLogin()) {
            presenter.getInfoStatus();
            presenter.getMsgReadNum();
        }
    }

    private boolean isLogin() {
        // Logged in means the application holds a non-empty token.
        return !CheckUtils.isNullOrEmpty(PelladorApplication.getInstance().getToken());
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.message:
                onMessageClick();
                break;
            case R.id.home_search_container:
            case R.id.search_container:
                // Both search ids lead to the same SearchActivity.
                startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }

    /**
     * 每次刷新都用新数据重建列表；用户等级在建列表之前保存，列表和考级课程都读它
     */
    @Override
    public void showHome(int code, HomeRes res) {
        mSrlHome.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        homeRes = res;
        PelladorApplication.getInstance().setUserLevel(res.getUser_level());
        adapter = new HomeAdapter(res.getEssay(), mSearchEditText, this, activity, res.getPoster(),
                res.getCourse_cate(), res.getLesson_country(), res.getLesson_hzs_advance(),
                res.getLesson_hzs_special(), res.getLast_study_lesson(), res.getCategory_hzs_internal(), msgReadNum);
        // dagger.Lazy creates the manager on the first get() and returns that same instance
        // afterwards, so each refresh sets the same manager again.
        mRvHome.setLayoutManager(layoutManagerProvider.get());
        mRvHome.setHasFixedSize(false);
        mRvHome.setAdapter(adapter);
    }

    /**
     * 首页数据加载失败：10002需重新登录，其他错误显示失败页，点击重新加载
     */
    @Override
    public void onMessageError(int code, String msg) {
        mSrlHome.setRefreshing(false);
        // Unlike UserGuideActivity, the fragment stays and the list keeps its current state while
        // the login screen opens.
        if (code == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivity(new Intent(activity, RegisteredLoginActivity.class));
        } else {
            mLoadLayout.setLayoutState(LoadState.FAILED);
            // The retry listener is replaced on every failure. The retry goes through loadHome, so
            // the logged-in extra requests are sent again too.
            mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                    loadHome();
                }
            });
        }
    }

    /**
     * 报名资料状态：记下报名的课程，上传资料时用
     */
    @Override
    public void showInfoStatus(InfoStatusRes res) {
        // A lesson id of 0 or less leaves the stored value as it was.
        if (res != null && res.getLesson_id() > 0) {
            PelladorApplication.getInstance().setLessonId(String.valueOf(res.getLesson_id()));
        }
    }

    @Override
    public void onHomeError(int code, String msg) {
    }

    /**
     * showtype为"1"时显示在线咨询
     */
    @Override
    public void showOnlineShow(OnlineShowRes res) {
        // A null response turns the flag off.
        PelladorApplication.getInstance().setShowOnline(res != null && "1".equals(res.getShowtype()));
    }

    @Override
    public void onOnlineError(int code, String msg) {
    }

    /**
     * 未读消息数加上客服的未读消息数
     */
    @Override
    public void showMsgReadNum(MsgReadNumRes res) {
        msgReadNum = res;
        // The badge is the sum of the application's unread count and get_$0. For example, 2 plus
        // "3" shows "5", an empty get_$0 shows "2", and a total of 0 hides the badge.
        int count = PelladorApplication.getInstance().getUnreadMsgCount();
        if (res != null && !CheckUtils.isNullOrEmpty(res.get_$0())) {
            count += Integer.parseInt(res.get_$0());
        }
        if (count > 0) {
            messageReadStatus.setVisibility(View.VISIBLE);
            messageReadStatus.setText("" + count);
        } else {
            messageReadStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOnlineShowError(int code, String msg) {
    }

    /**
     * 还有剩余时间就回到考试继续作答，时间已到就以超时（type "2"）交卷
     */
    @Override
    public void showRemainTime(RemainTimeRes res) {
        // The exam is resumed when test_time is "0" or retake_minute is positive. Any other answer
        // submits the saved answers.
        if ("0".equals(res.getTest_time()) || res.getRetake_minute() > 0) {
            Intent intent = new Intent(activity, FormalExamActivity.class);
            // The paper id comes from the saved exam, together with the extra exam="undo".
            intent.putExtra("paper_id", PelladorApplication.getInstance().getFormalExam().getPaper_id());
            intent.putExtra("exam", "undo");
            startActivity(intent);
        } else {
            // Runs before the saved answers are read. If no answers are saved, the type is not set
            // and Gson turns the null into the JSON text "null".
            SubmitExamUtil.submitExam();
            AnswerRes answerRes = PelladorApplication.getInstance().getAnswer();
            if (answerRes != null && answerRes.getData() != null) {
                AnswerDataRes data = answerRes.getData();
                data.setType("2");
                answerRes.setData(data);
                // Writes the changed answers back to the application, so the stored copy and the
                // JSON sent to the server carry the same type.
                PelladorApplication.getInstance().setAnswer(answerRes);
            }
            presenter.submitExam(new Gson().toJson(answerRes));
        }
    }

    @Override
    public void onExamError(int code, String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 交卷成功：清除本地保存的考试，打开成绩页
     */
    @Override
    public void showSubmitExamResult(SubmitExamRes res) {
        // Clearing the exam, the answers and the position means a later load finds no unfinished
        // exam.
        PelladorApplication.getInstance().setFormalExam(null);
        PelladorApplication.getInstance().setAnswer(null);
        PelladorApplication.getInstance().setExamPosition(0);
        Intent intent = new Intent(activity, SubmitExamActivity.class);
        // The result reaches SubmitExamActivity as a JSON string under "result".
        intent.putExtra("result", new Gson().toJson(res));
        startActivity(intent);
    }

    @Override
    public void onRemainError(int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onMessageClick() {
        startActivity(new Intent(activity, MessageActivity.class));
    }

    @Override
    public void onMyCourseClick() {
        startActivity(new Intent(activity, StudyListActivity.class));
    }

    @Override
    public void onMyNoteClick() {
        startActivity(new Intent(activity, MineNoteActivity.class));
    }

    @Override
    public void onMyQuestionClick() {
        startActivity(new Intent(activity, QuestionActivity.class));
    }

    /**
     * 错题本只在isEnabled时开放
     */
    @Override
    public void onWrongClick() {
        // The wrong-question book opens only when the application's isEnabled returns true;
        // otherwise a notice is shown.
        if (PelladorApplication.getInstance().isEnabled()) {
            startActivity(new Intent(activity, WrongQuestionActivity.class));
        } else {
            ToastUtil.show("正在开发中,敬请期待");
        }
    }

    @Override
    public void onPracticeClick() {
        startActivity(new Intent(activity, PracticeListActivity.class));
    }

    /**
     * 国家考级课程在主页的考级tab：选中底部的考级标签
     */
    @Override
    public void onTestCourseClick(TestCourseRes course) {
        // Looks up the bottom tab group in the host activity. If the host has no such view, the
        // tap does nothing. The course argument is not read.
        RadioGroup tabGroup = activity.findViewById(R.id.main_tab_group);
        if (tabGroup != null) {
            tabGroup.check(R.id.main_tab_level_exam);
        }
    }

    /**
     * 轮播图是全国考级的报名入口：topic_status为"1"或"2"时打开报名须知，否则提示报名状态
     */
    @Override
    public void onBannerClick(int position) {
        // Checked in order: not logged in opens login; topic_status "1" or "2" opens the notice
        // with both statuses; otherwise a non-empty topic_status_des is shown as a toast. With no
        // home data yet, nothing happens.
        if (!isLogin()) {
            startActivity(new Intent(activity, RegisteredLoginActivity.class));
        } else if (homeRes != null && ("1".equals(homeRes.getTopic_status()) || "2".equals(homeRes.getTopic_status()))) {
            Intent intent = new Intent(activity, RegistrationNoticeActivity.class);
            intent.putExtra("timeStatus", homeRes.getTopic_status());
            intent.putExtra("infoStatus", homeRes.getStatus());
            startActivity(intent);
        } else if (homeRes != null && !CheckUtils.isNullOrEmpty(homeRes.getTopic_status_des())) {
            ToastUtil.show(homeRes.getTopic_status_des());
        }
    }

    @Override
    public void onLastStudyUpdated(HomeLastStudyRes i_study) {
    }

    /**
     * 继续学习：打开这门课的学习页
     */
    @Override
    public void onContinueLearn(int id) {
        Intent intent = new Intent(activity, MyStudyActivity.class);
        // The course id travels under "id". onLessonStart uses the same key for NotJoinActivity.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * 体验结束：打开课程的报名页
     */
    @Override
    public void onLessonStart(int lessonId) {
        Intent intent = new Intent(activity, NotJoinActivity.class);
        intent.putExtra("id", lessonId);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A refresh asked for by the adapter follows the same path as pull-to-refresh.
        loadHome();
    }
}
