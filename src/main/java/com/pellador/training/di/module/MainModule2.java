/*
 * Dagger module that exposes the ExamListView and Context passed to its constructor and creates a
 * ListRemote as the ListContract. It wraps a Context in a LinearLayoutManager and combines the
 * view and repository into an ExamListPresenter. ContextFactory, ConfigRepositoryFactory2,
 * DataSourceFactory2 and ExamLayoutManagerFactory each call one of these methods.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ListRemote;
import com.pellador.training.e.a.l2.contract.ListContract;
import com.pellador.training.presenter.ExamListPresenter;
import com.pellador.training.view.contract.ExamListView;

@dagger.Module
public class MainModule2 {
    private ExamListView dataSource;
    private Context context;


    public MainModule2(ExamListView dataSource, Context context) {
        this.dataSource = dataSource;
        this.context = context;
    }

    @ActivityScope
    @dagger.Provides
    Context getContext() {
        return context;
    }

    @ActivityScope
    @dagger.Provides
    ListContract provideConfigRepository() {
        return new ListRemote();
    }

    @ActivityScope
    @dagger.Provides
    ExamListView getDataSource() {
        return dataSource;
    }

    @ActivityScope
    @dagger.Provides
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @dagger.Provides
    ExamListPresenter provideMainPresenter(ExamListView dataSource, ListContract configRepository) {
        return new ExamListPresenter(dataSource, configRepository);
    }

}
