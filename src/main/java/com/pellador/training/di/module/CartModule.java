/*
 * Dagger module for a StudyView screen. It hands back the view and Context given to its
 * constructor, and it builds a ProfileApi remote source, a LinearLayoutManager and a
 * StudyPresenter3.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ProfileApi;
import com.pellador.training.e.a.l2.contract.CourseApi;
import com.pellador.training.presenter.StudyPresenter3;
import com.pellador.training.view.contract.StudyView;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {
    /**
     * Stored as given with no null check, so any null check on it comes from the generated factory
     * wrappers.
     */
    private StudyView localSource;
    private Context context;

    public CartModule(StudyView view, Context context) {
        this.localSource = view;
        this.context = context;
    }

    @Provides
    @ActivityScope
    Context getContext() {
        return context;
    }

    /**
     * Annotated as the CourseApi binding. Under ActivityScope the component keeps one ProfileApi
     * per component, although this method itself makes a new one on every call.
     */
    @Provides
    @ActivityScope
    CourseApi provideRemoteSource() {
        return new ProfileApi();
    }

    @Provides
    @ActivityScope
    StudyView getLocalSource() {
        return localSource;
    }

    /**
     * The context argument comes from the graph rather than from the field. The no-orientation
     * LinearLayoutManager constructor gives a vertical list.
     */
    @Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * Both arguments are resolved by the component, so the presenter receives the same scoped view
     * and remote source that are injected elsewhere.
     */
    @Provides
    @ActivityScope
    StudyPresenter3 providePresenter(StudyView localSource, CourseApi remoteSource) {
        return new StudyPresenter3(localSource, remoteSource);
    }
}
