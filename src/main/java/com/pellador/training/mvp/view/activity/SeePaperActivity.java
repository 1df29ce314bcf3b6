/*
 * Shows the past attempts at one paper, whose id arrives as the intent extra "paper_id".
 * getPaperList is called with that id at start, on swipe refresh, and from the no-data retry.
 * showPaperInfo picks the screen by the size of the history list: one attempt opens
 * TestAnalysisActivity directly and closes this screen, several fill a list through
 * HistoryAdapter, and none shows the no-data view. onPaperError only stops the refresh spinner.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.training.R;
import com.pellador.training.di.component.SeePaperComponentImpl;
import com.pellador.training.di.factory.PaperModule;
import com.pellador.training.presenter.PaperPresenter;
import com.pellador.training.adapter2.HistoryAdapter;
import com.pellador.training.view.contract.PaperView;
import com.pellador.training.mvp.model.entity.res.PaperInfo;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

public class SeePaperActivity extends BaseActivity<PaperPresenter>
        implements PaperView {
    @BindView(R.id.ll_see_paper)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_see_paper)
    SwipeRefreshLayout mSrlSeePaper;
    @BindView(R.id.rv_see_paper)
    RecyclerView mRvSeePaper;
    @BindView(R.id.paper_name_desc)
    TextView mPaperName;

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    /**
     * Read from the intent in initView; getStringExtra gives null when the extra is absent, and
     * that value is still sent to the presenter.
     */
    private String paperId;

    private HistoryAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_see_paper;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getPaperList(paperId);
    }

    @Override
    protected void setListeners() {
        mSrlSeePaper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPaperList(paperId);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SeePaperComponentImpl.builder().setModule(new PaperModule(this))
                .build().inject(this);
        mSrlSeePaper.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        Intent intent = getIntent();
        // The id is read after injection, so every getPaperList call in this class passes this
        // value.
        paperId = intent.getStringExtra("paper_id");
    }

    @Override
    public void onPaperError(int code, String error) {
        // Only the spinner is stopped; the LoadLayout state is left as it was.
        mSrlSeePaper.setRefreshing(false);
    }

    @OnClick({R.id.see_paper_back})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_paper_back:
                finish();
                break;
        }
    }

    @Override
    public void showPaperInfo(PaperInfo paperInfo) {
        mSrlSeePaper.setRefreshing(false);
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        // The paper name is shown before the history branch, so it is visible even when the
        // history is null.
        mPaperName.setText(paperInfo.getPaper_name_desc());
        // A null history leaves the CONTENT state with only the name filled in.
        if (paperInfo.getHistory() != null) {
            // With exactly one attempt the list is skipped: for example, an entry with
            // exam_user_id 42 is sent as the string extra "exam_user_id" = "42", and finish
            // removes this screen from the back stack.
            if (paperInfo.getHistory().size() == 1) {
                Intent intent = new Intent(this, TestAnalysisActivity.class);
                intent.putExtra("exam_user_id", String.valueOf(paperInfo.getHistory().get(0).getExam_user_id()));
                startActivity(intent);
                finish();
            } else if(paperInfo.getHistory().size() > 0) {
                adapter = new HistoryAdapter(this, paperInfo.getHistory());
                mRvSeePaper.setLayoutManager(new LinearLayoutManager(this));
                mRvSeePaper.setHasFixedSize(false);
                mRvSeePaper.setAdapter(adapter);
            } else if (paperInfo.getHistory().size() == 0) {
                // An empty history shows the no-data view; tapping it switches back to LOADING and
                // requests the list again.
                mLoadLayout.setLayoutState(LoadState.NO_DATA);
                mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLoadLayout.setLayoutState(LoadState.LOADING);
                        mPresenter.getPaperList(paperId);
                    }
                });
            }
        }

    }
}
