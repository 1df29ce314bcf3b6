/*
 * Binds a CourseCollectView and its Context into the dependency graph and builds the objects that
 * view uses from them. provideRepository joins the view from getSource with the ExamRemoteSource
 * from provideDataSource into a CourseCollectPresenter, and provideLayoutManager uses the Context
 * bound by getContext.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ExamRemoteSource;
import com.pellador.training.e.a.l2.contract.MixedSubmitContract;
import com.pellador.training.presenter.CourseCollectPresenter;
import com.pellador.training.view.contract.CourseCollectView;

@dagger.Module
public class ViewModule {
    private CourseCollectView source;
    private Context context;

    public ViewModule(CourseCollectView source, Context context) {
        this.source = source;
        this.context = context;
    }

    @dagger.Provides
    @ActivityScope
    Context getContext() {
        return context;
    }

    @dagger.Provides
    @ActivityScope
    MixedSubmitContract provideDataSource() {
        // Creates a new ExamRemoteSource on each call and exposes it only as MixedSubmitContract.
        return new ExamRemoteSource();
    }

    @dagger.Provides
    @ActivityScope
    CourseCollectView getSource() {
        return source;
    }

    @dagger.Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @dagger.Provides
    @ActivityScope
    CourseCollectPresenter provideRepository(CourseCollectView source, MixedSubmitContract dataSource) {
        return new CourseCollectPresenter(source, dataSource);
    }
}
