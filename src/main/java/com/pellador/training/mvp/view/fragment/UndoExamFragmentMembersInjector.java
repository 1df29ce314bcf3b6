/*
 * Supplies an UndoExamFragment with an ExamListPresenter and a deferred LinearLayoutManager.
 * injectMembers fetches the presenter right away for BaseMvpFragmentInjector.injectPresenter. It
 * then stores a caching Lazy over the layout-manager provider in the fragment's
 * layoutManagerProvider field through injectLayoutManager.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.ExamListPresenter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UndoExamFragmentMembersInjector implements dagger.MembersInjector<UndoExamFragment> {
    private final Provider<ExamListPresenter> provider;

    /**
     * Not invoked here directly; it is only wrapped so the fragment decides when a manager is
     * created.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public UndoExamFragmentMembersInjector(Provider<ExamListPresenter> provider1,
                                           Provider<LinearLayoutManager> layoutManagerProvider1) {

        this.provider = provider1;

        this.layoutManagerProvider = layoutManagerProvider1;
    }

    public static dagger.MembersInjector<UndoExamFragment> create(Provider<ExamListPresenter> provider1,
                                                 Provider<LinearLayoutManager> layoutManagerProvider1) {
        return new UndoExamFragmentMembersInjector(provider1, layoutManagerProvider1);
    }

    @Override
    public void injectMembers(UndoExamFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
        // DoubleCheck.lazy calls the provider once, on the fragment's first get(), and returns the
        // same manager afterwards. A new Lazy per injection keeps each fragment's manager
        // separate.
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Writes the fragment's package-visible field directly; static so it can be used on its own,
     * e.g. to set a Lazy without a presenter.
     */
    public static void injectLayoutManager(UndoExamFragment instance,
                                           dagger.Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
