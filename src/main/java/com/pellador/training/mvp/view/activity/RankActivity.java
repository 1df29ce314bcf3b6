/*
 * Shows a ranking list for one lesson and can open a dialog with the point rules. initView reads
 * the lesson id from the intent, and both initData and the pull-to-refresh gesture request that
 * lesson's ranking from the presenter, which returns it to showRankList. When the adapter reports
 * a tap on the rules, the presenter fetches them and showPointRules opens them in a dialog.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.presenter.RankPresenter;
import com.pellador.training.adapter2.RankAdapter;
import com.pellador.training.view.contract.RankView;
import com.pellador.training.di.component.activity.DaggerRankActivityComponent;
import com.pellador.training.di.factory.RankModule;
import com.pellador.training.mvp.model.entity.res.PointRule;
import com.pellador.training.mvp.model.entity.res.RankListRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.PointsRulesDialogFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.util.StatusBarUtils;

import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements
        RankAdapter.RankActionListener, RankView {

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    @BindView(R.id.rank_recycler_view)
    RecyclerView mRankRecyclerView;
    @BindView(R.id.srl_rank)
    SwipeRefreshLayout mSrlRank;
    @BindView(R.id.ll_rank)
    LoadLayout mRankLoadLayout;

    private RankAdapter adapter;
    private PointsRulesDialogFragment ruleDialog;

    /**
     * Set from the "lesson_id" extra in initView; it is null when that extra is missing and is
     * passed on unchanged.
     */
    private String lessonId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.requestRankList(lessonId);
    }

    @Override
    protected void setListeners() {
        mSrlRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull requests the same lesson again; the spinner is stopped in showRankList
                // or onRankError.
                mPresenter.requestRankList(lessonId);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerRankActivityComponent.builder()
                .setModule(
                        new RankModule(this)
                )
                .build()
                .inject(this);
        mSrlRank.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        StatusBarUtils.setStatusBarStyle(this,true,false,R.color.white);
        lessonId = getIntent().getStringExtra("lesson_id");
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRankError(int errorCode, String errorMessage) {
        // Only the spinner is stopped; the previous list stays on screen and no message is shown.
        mSrlRank.setRefreshing(false);
    }

    @Override
    public void onPointRuleError(int errorCode, String errorMessage) {

    }

    @Override
    public void onPointsRulesClick() {
        // The rules are requested again on every tap rather than kept from an earlier result.
        mPresenter.requestPointRule();
    }

    @Override
    public void showRankList(RankListRes res) {
        mSrlRank.setRefreshing(false);
        // The adapter receives both the whole response and its rank list, and a new adapter
        // replaces the old one on each result.
        adapter = new RankAdapter(this, this, res, res.getRankList());
        mRankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRankRecyclerView.setHasFixedSize(false);
        mRankRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showPointRules(List<PointRule> list) {
        // Reads only the first four rules. The list must hold at least four entries or get throws
        // IndexOutOfBoundsException, and any entries past the fourth are not shown.
        ruleDialog = PointsRulesDialogFragment
                .newInstance(
                        list.get(0).getRuleDesc(),
                        list.get(1).getRuleDesc(),
                        list.get(2).getRuleDesc(),
                        list.get(3).getRuleDesc()
                );
        // Shows the dialog through the platform fragment manager with an empty tag.
        ruleDialog.show(getFragmentManager(), "");
    }
}
