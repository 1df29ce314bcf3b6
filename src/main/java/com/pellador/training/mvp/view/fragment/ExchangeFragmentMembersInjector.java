/*
 * Fills an ExchangeFragment's dependencies through Dagger's MembersInjector contract. A
 * QuestionPresenter is fetched eagerly and set through BaseMvpFragmentInjector.injectPresenter,
 * then a Lazy over the LinearLayoutManager provider is written to the fragment. Unlike the other
 * layout-manager injectors here, the target field is mLayoutManager, yet it still holds the Lazy,
 * not a layout manager.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.QuestionPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ExchangeFragmentMembersInjector implements MembersInjector<ExchangeFragment> {

    private final Provider<QuestionPresenter> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public ExchangeFragmentMembersInjector(
            Provider<QuestionPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<ExchangeFragment> create(
            Provider<QuestionPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new ExchangeFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(ExchangeFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * When set from injectMembers, the first get() on this Lazy builds the layout manager and
     * later get() calls reuse that same object.
     */
    public static void injectLayoutManager(
            ExchangeFragment instance,
            Lazy<LinearLayoutManager> mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
