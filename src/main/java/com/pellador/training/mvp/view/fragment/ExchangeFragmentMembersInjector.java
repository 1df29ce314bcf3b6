package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.QuestionPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.d_2;

import i.e_2;
import i.g_2;

import javax.inject.Provider;

/**
 * Holds both providers without checks. Failures from a null provider appear only when a()
 * executes.
 */
@SuppressWarnings("ALL")
public final class ExchangeFragmentMembersInjector implements g_2<ExchangeFragment> {

    private final Provider<QuestionPresenter> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public ExchangeFragmentMembersInjector(
            Provider<QuestionPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static g_2<ExchangeFragment> create(
            Provider<QuestionPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new ExchangeFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    /**
     * The presenter is fetched eagerly before the layout manager step. The layout manager provider
     * is handed on without get() being called.
     */
    @Override
    public void a(ExchangeFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, d_2.a(layoutManagerProvider));
    }

    /**
     * Targets ExchangeFragment.mLayoutManager, not layoutManagerProvider. Renaming or hiding that
     * field breaks this assignment.
     */
    public static void injectLayoutManager(
            ExchangeFragment instance,
            e_2<LinearLayoutManager> mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
