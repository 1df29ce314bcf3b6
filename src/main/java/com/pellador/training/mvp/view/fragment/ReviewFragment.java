/*
 * Shows a review dashboard: a date header, a study-day figure and counts from the presenter, and
 * four containers that open related screens. initViews injects the presenter and writes the
 * header. initListeners and later visibility changes ask the presenter for data, which comes back
 * through showReview or onReviewError. showReview also keeps the response so that a tap on the
 * collect container can pass its totals on.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.ReviewComponentImpl;
import com.pellador.training.di.module.SettingsScreenModule;
import com.pellador.training.presenter.ReviewHomePresenter;
import com.pellador.training.mvp.model.entity.res.ReviewRes;
import com.pellador.training.mvp.view.activity.CollectListActivity;
import com.pellador.training.mvp.view.activity.MineNoteActivity;
import com.pellador.training.mvp.view.activity.QuestionActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.view.contract.ReviewView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReviewFragment extends BaseMvpFragment<ReviewHomePresenter> implements ReviewView {
    private static final String TAG = "ReviewFragment";

    @BindView(R.id.day_num_container)
    LinearLayout dayNumContainer;
    @BindView(R.id.num_day)
    TextView numDay;
    @BindView(R.id.note_count)
    TextView noteCount;
    @BindView(R.id.question_count)
    TextView questionCount;
    @BindView(R.id.new_answer_count)
    TextView newAnswerCount;
    @BindView(R.id.mistake_count)
    TextView mistakeCount;
    @BindView(R.id.collect_count)
    TextView collectCount;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.new_question_container)
    LinearLayout newQuestionContainer;
    private ReviewRes reviewData;

    /**
     * The string is kept under the TAG key of the arguments Bundle.
     */
    public static ReviewFragment newInstance(String s) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, s);
        ReviewFragment fragment = new ReviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    protected void initViews() {
        // presenter is null until this inject call, and initListeners and setUserVisibleHint both
        // call it.
        ReviewComponentImpl.builder().settingsScreenModule(new SettingsScreenModule(this)).build().inject(this);

        Date mDate = new Date();
        // The header joins year/month/day and the full weekday name of the default locale, with no
        // separator between them.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat simpSecond = new SimpleDateFormat("EEEE");
        time.setText(simp.format(mDate) + simpSecond.format(mDate));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        presenter.getReviewHome();
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void showReview(ReviewRes reviewDatas) {
        this.reviewData = reviewDatas;
        // A study-day value of -1 hides the whole day counter; any other value is shown as it is.
        if (reviewDatas.getStudy_begin_day() == -1) {
            dayNumContainer.setVisibility(View.GONE);
        } else {
            dayNumContainer.setVisibility(View.VISIBLE);
            numDay.setText("" + reviewDatas.getStudy_begin_day());
        }
        // Concatenating with an empty string turns each count into text before setText.
        noteCount.setText("" + reviewDatas.getNote_count());
        questionCount.setText("" + reviewDatas.getQuestion_count());
        newAnswerCount.setText("" + reviewDatas.getNew_answer_count());
        mistakeCount.setText("" + reviewDatas.getMistake_count());
        collectCount.setText("" + reviewDatas.getCollect_count());
    }

    @Override
    public void onReviewError(int type, String msg) {
        // Type 10002 shows the re_login text and opens RegisteredLoginActivity. Any other type
        // just toasts msg.
        if (type == 10002) {
            ToastHelper.Companion.show(getResources().getString(R.string.re_login));
            startActivity(new Intent(getActivity(), RegisteredLoginActivity.class));
        } else {
            ToastHelper.Companion.show(msg);
        }
    }

    /**
     * The generated binding attaches this through debouncing listeners, and the view id picks the
     * screen to start.
     */
    @OnClick({R.id.my_note_container, R.id.my_question_container, R.id.wrong_book_container,
            R.id.collect_container})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_note_container:
                startActivity(new Intent(activity, MineNoteActivity.class));
                break;
            case R.id.my_question_container:
                startActivity(new Intent(activity, QuestionActivity.class));

                break;
            case R.id.wrong_book_container:
                // The wrong-question book opens only when the application's isEnabled() is true;
                // otherwise a toast is shown instead.
                if (PelladorApplication.getInstance().isEnabled()) {
                    startActivity(new Intent(activity, WrongQuestionActivity.class));
                } else {
                    ToastHelper.Companion.show("正在开发中,敬请期待");
                }
                break;
            case R.id.collect_container:
                // reviewData is set only by showReview. Before a successful load the list opens
                // without the counts.
                Intent intent=new Intent(activity,CollectListActivity.class);
                if (reviewData != null) {
                    intent.putExtra("course_total",reviewData.getCourse_total());
                    intent.putExtra("question_total",reviewData.getQuestion_total());
                }
                startActivity(intent);

                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every hint change, visible or not, once isViewCreated is true, so leaving the
        // page also refreshes the counts. Before that flag is set, the presenter is not called
        // here.
        if (isViewCreated)
            presenter.getReviewHome();
    }
}
