/*
 * A fragment typed on ResourcePresenter and implementing PlainView that names the
 * fragment_my_study_note layout, answers true to shouldLazyLoad and leaves its init hooks empty.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.R;
import com.pellador.training.view.contract.PlainView;
import com.pellador.training.presenter.ResourcePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;

public class MyStudyNoteFragment extends BaseMvpFragment<ResourcePresenter> implements PlainView {
    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_study_note;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
