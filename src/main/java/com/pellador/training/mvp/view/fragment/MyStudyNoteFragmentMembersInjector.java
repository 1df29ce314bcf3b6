/*
 * Fills a MyStudyNoteFragment's presenter through Dagger's MembersInjector contract. Every
 * injectMembers call fetches a ResourcePresenter from the held provider and passes it to
 * BaseMvpFragmentInjector.injectPresenter, matching the presenter type the fragment declares.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.ResourcePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyStudyNoteFragmentMembersInjector implements MembersInjector<MyStudyNoteFragment> {

    private final Provider<ResourcePresenter> presenterProvider;

    public MyStudyNoteFragmentMembersInjector(
            Provider<ResourcePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only wraps the constructor.
     */
    public static MembersInjector<MyStudyNoteFragment> create(Provider<ResourcePresenter> presenterProvider) {
        return new MyStudyNoteFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyStudyNoteFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
