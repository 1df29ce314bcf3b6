/*
 * Fills an ExamErrorFragment's dependencies through Dagger's MembersInjector contract.
 * injectMembers resolves an ErrorPresenter right away for BaseMvpFragmentInjector.injectPresenter,
 * then hands the fragment a Lazy LinearLayoutManager in layoutManagerProvider. The injector keeps
 * no per-fragment state, so it may be reused for any number of fragments.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.ErrorPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ExamErrorFragmentMembersInjector implements MembersInjector<ExamErrorFragment> {

    private final Provider<ErrorPresenter> presenterProvider;

    /**
     * Each injectMembers call makes a new DoubleCheck Lazy from this provider. Two fragments
     * injected by one injector therefore get separate Lazy objects, each calling the provider at
     * most once.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public ExamErrorFragmentMembersInjector(
            Provider<ErrorPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<ExamErrorFragment> create(
            Provider<ErrorPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new ExamErrorFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(ExamErrorFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    public static void injectLayoutManager(
            ExamErrorFragment instance,
            Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
