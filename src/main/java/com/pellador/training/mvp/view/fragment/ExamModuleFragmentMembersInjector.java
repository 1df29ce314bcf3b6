/*
 * Fills an ExamModuleFragment's dependency through Dagger's MembersInjector contract. On every
 * injectMembers call, the provider captured by the constructor or create is asked for an
 * ExamModulePresenter, and the result goes to BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.ExamModulePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ExamModuleFragmentMembersInjector implements MembersInjector<ExamModuleFragment> {

    private final Provider<ExamModulePresenter> presenterProvider;

    public ExamModuleFragmentMembersInjector(
            Provider<ExamModulePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory typed as the MembersInjector interface; it does nothing beyond calling the
     * constructor.
     */
    public static MembersInjector<ExamModuleFragment> create(
            Provider<ExamModulePresenter> presenterProvider) {
        return new ExamModuleFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExamModuleFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
