/*
 * Dagger module that hands out the CourseDetailView it was built with, creates a new
 * ResultRemoteSource as the ReportContract, and joins the two into a CourseStudyPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.ResultRemoteSource;
import com.pellador.training.e.a.l2.contract.ReportContract;
import com.pellador.training.presenter.CourseStudyPresenter;
import com.pellador.training.view.contract.CourseDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule2 {
    private CourseDetailView localSource;
    public CartModule2(CourseDetailView localSourceProvider) {
        this.localSource = localSourceProvider;
    }
    @ApiScope
    @Provides
    ReportContract provideRemoteSource() {
        return new ResultRemoteSource();
    }
    @ApiScope
    @Provides
    CourseDetailView provideLocalSource() {
        // Returns the exact view given to the constructor, so every CourseDetailView drawn from
        // this module is that one object.
        return localSource;
    }
    @ApiScope
    @Provides
    CourseStudyPresenter provideRepository(CourseDetailView localSource, ReportContract remoteSource) {
        return new CourseStudyPresenter(localSource, remoteSource);
    }
}
