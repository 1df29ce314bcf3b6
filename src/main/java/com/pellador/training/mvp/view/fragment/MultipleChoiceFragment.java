/*
 * Shows a pull-to-refresh list of placeholder multiple-choice items. Views and the three colors
 * are bound by annotation, and the layout manager is injected in initViews. Both the first load
 * and every swipe refresh go through loadMockData, which builds a fresh list of 100 entries and a
 * new adapter each time.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.di.fragment.MultipleChoiceComponentImpl;
import com.pellador.training.di.module.ListScreenModule;
import com.pellador.training.presenter.MultipleChoicePresenter;
import com.pellador.training.adapter2.MultipleChoiceAdapter;
import com.pellador.training.view.contract.ChoiceView;
import com.pellador.training.mvp.model.entity.res.MultipleChoiceRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultipleChoiceFragment extends BaseMvpFragment<MultipleChoicePresenter> implements ChoiceView {

    private static final String ARG_CONTENT = "content";
    /**
     * dagger.Lazy defers creating the LinearLayoutManager until the first get(), and later get()
     * calls return that same instance; the field stays null until initViews has injected this
     * fragment.
     */
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    @BindView(R.id.ll_multiple_choice)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_multiple_choice)
    SwipeRefreshLayout mSrlMultipleChoice;
    @BindView(R.id.rv_multiple_choice)
    RecyclerView mRvMultipleChoice;
    private MultipleChoiceAdapter adapter;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    /**
     * Factory that stores the given text in the arguments bundle under ARG_CONTENT, so it comes
     * back with the fragment when the system recreates it.
     */
    public static MultipleChoiceFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);

        MultipleChoiceFragment fragment = new MultipleChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListeners() {
        loadMockData();
    }

    @Override
    protected void initData() {
        mSrlMultipleChoice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMockData();
            }
        });

    }

    @Override
    protected void initViews() {
        // Injection has to happen before loadMockData, which calls layoutManagerProvider.get();
        // the module is built from this fragment and the host activity.
        MultipleChoiceComponentImpl.builder()
                .setModule(new ListScreenModule(this, activity))
                .build()
                .inject(this);
        // The refresh spinner cycles through the three bound colors.
        mSrlMultipleChoice.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    public void loadMockData() {
        // Stops the refresh spinner first, so a swipe refresh ends as soon as the replacement data
        // is set.
        mSrlMultipleChoice.setRefreshing(false);
        // Fills the list with placeholder questions
        List<MultipleChoiceRes> list = new ArrayList<>();
        // Labels are a fixed prefix followed by the index, from 0 through 99.
        for (int i = 0; i < 100; ++i) {
            list.add(new MultipleChoiceRes("选择题" + i));
        }
        // A new adapter replaces the previous one on every call instead of updating the existing
        // one.
        adapter = new MultipleChoiceAdapter(getActivity(), list);

        mRvMultipleChoice.setLayoutManager(layoutManagerProvider.get());
        // False makes the RecyclerView re-measure itself when its contents change.
        mRvMultipleChoice.setHasFixedSize(false);
        mRvMultipleChoice.setAdapter(adapter);
    }


    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple_choice;
    }

    @Override
    public void onChoiceError(int code, String msg) {

    }

    @Override
    public void showMultipleChoice(MultipleChoiceRes result) {

    }
}
