/*
 * Dagger module that keeps a StudentView from its constructor, creates a new CategoryApi as the
 * ItemContract, and combines view and contract into a StudentPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CategoryApi;
import com.pellador.training.e.a.l2.contract.ItemContract;
import com.pellador.training.presenter.StudentPresenter;
import com.pellador.training.view.contract.StudentView;

import dagger.Module;
import dagger.Provides;

@Module
public class LessonModule {
    private StudentView localSource;
    public LessonModule(StudentView localSourceProvider) {
        this.localSource = localSourceProvider;
    }
    @ApiScope
    @Provides
    ItemContract provideRemoteSource() {
        return new CategoryApi();
    }
    @ApiScope
    @Provides
    StudentView provideLocalSource() {
        // Always the constructor's view, so every StudentView binding is that single instance.
        return localSource;
    }
    @ApiScope
    @Provides
    StudentPresenter provideRepository(StudentView localSource, ItemContract remoteSource) {
        return new StudentPresenter(localSource, remoteSource);
    }
}
