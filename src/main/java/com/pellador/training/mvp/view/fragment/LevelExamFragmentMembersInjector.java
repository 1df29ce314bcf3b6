/*
 * Fills a LevelExamFragment's dependency through Dagger's MembersInjector contract. injectMembers
 * pulls a LevelExamPresenter from the held provider and hands it to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.LevelExamPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LevelExamFragmentMembersInjector implements MembersInjector<LevelExamFragment> {

    private final Provider<LevelExamPresenter> presenterProvider;

    public LevelExamFragmentMembersInjector(
            Provider<LevelExamPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LevelExamFragment> create(
            Provider<LevelExamPresenter> presenterProvider) {
        return new LevelExamFragmentMembersInjector(presenterProvider);
    }

    /**
     * Injecting the same fragment again calls the provider again and passes that new result to
     * injectPresenter.
     */
    @Override
    public void injectMembers(LevelExamFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
