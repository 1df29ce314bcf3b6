/*
 * Dagger module for a CourseDetailView2 screen. It returns the constructor's view and Context, and
 * it builds a StudyRecordRemoteSource as the RangeContract, a LinearLayoutManager and a
 * CourseDetailPresenter. The layout manager and presenter receive their arguments through the
 * graph rather than from the fields, so they get whatever the component resolves for those types.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.StudyRecordRemoteSource;
import com.pellador.training.e.a.l2.contract.RangeContract;
import com.pellador.training.presenter.CourseDetailPresenter;
import com.pellador.training.view.contract.CourseDetailView2;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    /**
     * Both fields are set once in the constructor and returned unchanged by the getters below.
     */
    private CourseDetailView2 localSource;
    private Context context;

    public UserModule(CourseDetailView2 view, Context context) {
        this.localSource = view;
        this.context = context;
    }

    @Provides
    @ActivityScope
    Context getContext() {
        return context;
    }

    /**
     * Creates a new StudyRecordRemoteSource per call. Under ActivityScope the component keeps one
     * for its lifetime.
     */
    @Provides
    @ActivityScope
    RangeContract provideRemoteSource() {
        return new StudyRecordRemoteSource();
    }

    @Provides
    @ActivityScope
    CourseDetailView2 getLocalSource() {
        return localSource;
    }

    /**
     * Uses the graph's Context, and the no-orientation constructor gives a vertical layout.
     */
    @Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * The view and remote source are passed to CourseDetailPresenter in that order.
     */
    @Provides
    @ActivityScope
    CourseDetailPresenter providePresenter(CourseDetailView2 localSource, RangeContract remoteSource) {
        return new CourseDetailPresenter(localSource, remoteSource);
    }
}
