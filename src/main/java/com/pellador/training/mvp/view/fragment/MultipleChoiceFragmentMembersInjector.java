/*
 * Fills a MultipleChoiceFragment's dependencies through Dagger's MembersInjector contract. A
 * MultipleChoicePresenter is fetched at injection time and set by
 * BaseMvpFragmentInjector.injectPresenter, while the LinearLayoutManager is deferred behind a
 * DoubleCheck Lazy stored in layoutManagerProvider. One injector holds only its two providers and
 * may serve many fragments.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.MultipleChoicePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MultipleChoiceFragmentMembersInjector implements MembersInjector<MultipleChoiceFragment> {

    private final Provider<MultipleChoicePresenter> presenterProvider;

    /**
     * Each fragment gets its own Lazy around this provider, so two fragments injected in turn each
     * call it independently on their first get().
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public MultipleChoiceFragmentMembersInjector(
            Provider<MultipleChoicePresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<MultipleChoiceFragment> create(
            Provider<MultipleChoicePresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new MultipleChoiceFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(MultipleChoiceFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Overwrites the field with the given Lazy; nothing is built here.
     */
    public static void injectLayoutManager(
            MultipleChoiceFragment instance, Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
