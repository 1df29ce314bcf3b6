/*
 * Fills a MineFragment's dependency through Dagger's MembersInjector contract. Each injectMembers
 * call asks the provider for a MinePresenter and gives it to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.MinePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {

    private final Provider<MinePresenter> presenterProvider;

    public MineFragmentMembersInjector(Provider<MinePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only forwards to the constructor, returning the injector under its interface type.
     */
    public static MembersInjector<MineFragment> create(
            Provider<MinePresenter> presenterProvider) {
        return new MineFragmentMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(MineFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
