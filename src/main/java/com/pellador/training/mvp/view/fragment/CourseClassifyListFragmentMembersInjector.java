/*
 * Supplies a CourseClassifyListFragment with a ProfessionDetailPresenter. The constructor or
 * create keeps the Provider. injectMembers takes one presenter from it and passes it with the
 * fragment to BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.ProfessionDetailPresenter;

import javax.inject.Provider;

public final class CourseClassifyListFragmentMembersInjector implements dagger.MembersInjector<CourseClassifyListFragment> {
    private final Provider<ProfessionDetailPresenter> provider;

    public CourseClassifyListFragmentMembersInjector(Provider<ProfessionDetailPresenter> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<CourseClassifyListFragment> create(Provider<ProfessionDetailPresenter> provider1) {
        return new CourseClassifyListFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(CourseClassifyListFragment instance) {
        // The presenter is fetched at injection time, not later, so any failure in building it
        // surfaces here.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
