/*
 * Fills an ExamFragment's single dependency through Dagger's MembersInjector contract. Each
 * injectMembers call asks the held provider for an ExamHomePresenter and passes it to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.ExamHomePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ExamFragmentMembersInjector implements MembersInjector<ExamFragment> {

    private final Provider<ExamHomePresenter> presenterProvider;

    public ExamFragmentMembersInjector(
            Provider<ExamHomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExamFragment> create(
            Provider<ExamHomePresenter> presenterProvider) {
        return new ExamFragmentMembersInjector(presenterProvider);
    }

    /**
     * No lazy wrapper here: the presenter is obtained eagerly, once per call.
     */
    @Override
    public void injectMembers(ExamFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
