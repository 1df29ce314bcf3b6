/*
 * Shows the study home screen as a swipe-to-refresh RecyclerView inside a LoadLayout that switches
 * between content and failure states. The adapter is built from the lessons, plays and collects of
 * a StudyRes. Data is requested through the presenter in four places: on first listener setup, on
 * swipe refresh, when the fragment becomes visible after its view exists, and from the failure
 * view's retry tap. Results arrive through showStudy or onStudyError. The fragment also serves as
 * the adapter's action listener, turning section, item and list taps into activity launches.
 * onMyStudyUpdate opens a confirm dialog that starts the formal exam with the response's paper id.
 */
package com.pellador.training.mvp.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.StudyComponentImpl;
import com.pellador.training.di.module.CartModule;
import com.pellador.training.presenter.StudyPresenter3;
import com.pellador.training.adapter2.StudyAdapter;
import com.pellador.training.view.contract.StudyView;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.model.entity.res.StudyRes;
import com.pellador.training.mvp.view.activity.CoursewareListActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import javax.inject.Inject;

public class StudyFragment extends BaseMvpFragment<StudyPresenter3> implements StudyView, StudyAdapter.StudyActionListener {

    /**
     * Dagger resolves this on the first get() in showStudy2, which relies on initViews having run
     * the injection; later get() calls hand back that same manager.
     */
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    /**
     * Doubles as the Bundle key under which newInstance stores its string argument.
     */
    private static final String TAG = "StudyFragment";
    /**
     * Replaced by a new adapter on each successful load instead of being updated in place.
     */
    private StudyAdapter adapter;
    @BindView(R.id.rv_study)
    RecyclerView mRvStudy;
    @BindView(R.id.srl_study)
    SwipeRefreshLayout mSrlStudy;
    @BindView(R.id.ll_study)
    LoadLayout mLoadLayout;
    /**
     * These three colors are bound from resources and handed to the swipe refresh spinner in
     * initViews.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    public static StudyFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(TAG, param1);
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initData() {
        // A pull reloads the whole study screen; the spinner is switched off again in showStudy or
        // onStudyError.
        mSrlStudy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getStudyData();
            }
        });
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment turns visible. The isViewCreated check keeps a
        // visibility change that arrives before the view exists from touching the presenter and
        // views.
        if (shouldLazyLoad() && isViewCreated && isVisibleToUser) {
            presenter.getStudyData();
        }
    }

    @Override
    protected void initViews() {
        // The injection has to run before showStudy2 first reads layoutManagerProvider; the module
        // gets this fragment as the view and the host activity.
        StudyComponentImpl.builder().setModule(new CartModule(this, activity)).build().inject(this);
        mSrlStudy.setColorSchemeColors(colorBlue, colorGreen,colorOrange);
    }

    @Override
    protected void initListeners() {
        // First load of the study data once listeners are being set up.
        presenter.getStudyData();
    }

    @Override
    public void onStudyError(int code, String errorMsg) {
        // The spinner is stopped on both branches, so a failed pull never leaves it running.
        mSrlStudy.setRefreshing(false);
        // Error code 10002 only shows the re_login toast and opens RegisteredLoginActivity,
        // leaving the layout state as it was; every other code switches to the failure view.
        if (code == 10002) {
            ToastHelper.ToastUtil.show(getResources().getString(R.string.re_login));
            Intent intent = new Intent(getActivity(), RegisteredLoginActivity.class);
            startActivity(intent);
        } else {
            mLoadLayout.setLayoutState(LoadState.FAILED);
            // setOnClickListener replaces the previous handler, so repeated errors keep a single
            // retry action. A retry first shows the loading state and then requests the data
            // again.
            mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //设置状态
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                    //加载数据
                    presenter.getStudyData();
                }
            });
        }
    }

    @Override
    public void onMyStudyUpdate(MyStudyRes response) {
        // The response is used only for its paper id, which the confirm dialog passes on to the
        // exam screen.
        showExamConfirmDialog(response);
    }


    @Override
    public void onSectionOpen(String type) {
        Intent intent = new Intent(getActivity(), CoursewareListActivity.class);
        // The section type string is passed through unchanged as the "type" extra.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onItemSelected(int id) {
        Intent intent = new Intent(getActivity(), MyStudyActivity.class);
        // The int id goes in as the "id" extra, for example 12 arrives as the int 12 and not as a
        // string.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void showStudy(StudyRes response) {
        // The content state is set first so the list is visible as soon as showStudy2 attaches the
        // new adapter.
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        mSrlStudy.setRefreshing(false);
        showStudy2(response);
    }

    public void showStudy2(StudyRes response) {
        mSrlStudy.setRefreshing(false);
        // Keeps the whole response on the application object so other screens can read the latest
        // study home data.
        PelladorApplication.getInstance().setStudyHome(response);
        // A null or empty lesson list reaches the adapter as null. For example, a response with 0
        // lessons, 3 plays and 2 collects builds the adapter with (null, plays, collects).
        if (response.getLessons() != null && response.getLessons().size() > 0) {
            adapter = new StudyAdapter(this, getActivity(), response.getLessons(), response.getPlays(), response.getCollects());
        } else {
            adapter = new StudyAdapter(this, getActivity(), null, response.getPlays(), response.getCollects());
        }
        mRvStudy.setLayoutManager(layoutManagerProvider.get());
        mRvStudy.setHasFixedSize(false);
        mRvStudy.setAdapter(adapter);
    }

    protected void showExamConfirmDialog(final MyStudyRes res) {
        // The left button only closes the dialog; the right button closes it and opens
        // FormalExamActivity.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        View broadcastView = LayoutInflater.from(getActivity()).inflate(R.layout.sure_dialog, null);
        TextView tv_dialog_title = broadcastView.findViewById(R.id.dialog_title);
        TextView tv_left_brodcast = broadcastView.findViewById(R.id.left_info);
        TextView tv_right_brodcast = broadcastView.findViewById(R.id.right_info);
        tv_left_brodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_right_brodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), FormalExamActivity.class);
                // The paper id is sent as a string, so an id of 37 arrives as "37".
                intent.putExtra("paper_id", String.valueOf(res.getPaper_id()));
                getActivity().startActivity(intent);
            }
        });
        dialog.setContentView(broadcastView);
        // Layout params are read after setContentView because the view was inflated with no parent
        // and only gets params once it is attached to the dialog.
        ViewGroup.LayoutParams layoutParams = broadcastView.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        // The dialog is 80% of the screen width, for example 1080 px gives 864 px.
        layoutParams.width = (int) (0.8 * width);
        broadcastView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Tapping outside has the same effect as the left button: the dialog closes with no exam
        // started.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    public void onMyStudyClick() {
        // Opens the full study list; no extras are passed.
        Intent intent = new Intent(getActivity(), StudyListActivity.class);
        startActivity(intent);
    }
}
