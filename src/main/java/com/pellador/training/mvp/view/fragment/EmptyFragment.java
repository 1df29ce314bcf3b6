/*
 * A fragment whose init hooks do nothing: it names the fragment_empty layout and answers true to
 * shouldLazyLoad. newInstance builds one with a content string in its arguments.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import com.pellador.training.R;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;

public class EmptyFragment extends BaseMvpFragment {

    private static final String ARG_CONTENT = "content";

    /**
     * Puts content under ARG_CONTENT before setArguments; a null content is stored as is.
     */
    public static EmptyFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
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
