/*
 * Binds a SimpleView and its Context into the dependency graph and builds the objects that view
 * uses. provideListPresenter combines the view from getSource with the TagRemoteSource that
 * provideRouter creates, typed as StudyModel, into a StudyPresenter; provideLayoutManager gets the
 * Context bound by getContext.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.TagRemoteSource;
import com.pellador.training.core.api.contract.StudyModel;
import com.pellador.training.presenter.StudyPresenter;
import com.pellador.training.view.contract.SimpleView;

@dagger.Module
public class ListModule {
    private SimpleView source;
    private Context context;

    public ListModule(SimpleView source, Context context) {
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
    StudyModel provideRouter() {
        // A new TagRemoteSource is created on every call and is exposed only through the
        // StudyModel type.
        return new TagRemoteSource();
    }

    @dagger.Provides
    @ActivityScope
    SimpleView getSource() {
        return source;
    }

    @dagger.Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @dagger.Provides
    @ActivityScope
    StudyPresenter provideListPresenter(SimpleView source, StudyModel repository) {
        return new StudyPresenter(source, repository);
    }
}
