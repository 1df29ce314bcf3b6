/*
 * Dagger module for the course-ware list screen: it holds the CourseWareListView given at
 * construction and offers three bindings. These are the stored view, a new SignInRemoteSource as
 * the RetrieveContract, and a CourseListPresenter built from a view and a RetrieveContract.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.SignInRemoteSource;
import com.pellador.training.e.a.l2.contract.RetrieveContract;
import com.pellador.training.presenter.CourseListPresenter;
import com.pellador.training.view.contract.CourseWareListView;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseWareListModule {

    /**
     * Set once by the constructor and returned unchanged by getBinding; a null view here makes
     * CourseWareListViewFactory throw.
     */
    private CourseWareListView binding;

    public CourseWareListModule(CourseWareListView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    RetrieveContract provideImpl() {
        return new SignInRemoteSource();
    }

    @ApiScope
    @Provides
    CourseWareListView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public CourseListPresenter provideBinding(CourseWareListView view, RetrieveContract remoteSource) {
        return new CourseListPresenter(view, remoteSource);
    }

}
