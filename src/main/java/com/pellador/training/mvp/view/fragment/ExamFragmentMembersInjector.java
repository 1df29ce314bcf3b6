package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.ExamHomePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import i.g_2;

import javax.inject.Provider;

/**
 * Only the ExamHomePresenter is injected. A null provider passes construction and fails when a()
 * runs.
 */
@SuppressWarnings("ALL")
public final class ExamFragmentMembersInjector implements g_2<ExamFragment> {

    private final Provider<ExamHomePresenter> presenterProvider;

    public ExamFragmentMembersInjector(
            Provider<ExamHomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<ExamFragment> create(
            Provider<ExamHomePresenter> presenterProvider) {
        return new ExamFragmentMembersInjector(presenterProvider);
    }

    /**
     * Calls get() once per injection and hands the result to the shared base-fragment helper.
     */
    @Override
    public void a(ExamFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
