/*
 * Dagger module for the movie list screen. It holds the MovieListView and Context passed in and
 * provides them, a CommonRecordRemoteSource as the RecordPageContract, a LinearLayoutManager, a
 * CustomDialog, and a MoviePresenter built from the view and the contract. Each of the six
 * providers is @ActivityScope, so one component of that scope shares a single instance of each.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.CommonRecordRemoteSource;
import com.pellador.training.e.a.l2.contract.RecordPageContract;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.MoviePresenter;
import com.pellador.training.view.contract.MovieListView;

/**
 * module类
 */
@dagger.Module
public class PromptModule {
    private MovieListView repository;
    private Context context;

    public PromptModule(MovieListView repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @ActivityScope
    @dagger.Provides
    Context provideContext() {
        return context;
    }

    @ActivityScope
    @dagger.Provides
    RecordPageContract provideDataSource() {
        return new CommonRecordRemoteSource();
    }

    @ActivityScope
    @dagger.Provides
    MovieListView provideRepository() {
        return repository;
    }

    @ActivityScope
    @dagger.Provides
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @dagger.Provides
    CustomDialog providePromptDialog(Context context) {
        // Configured through chained setters, the dialog reaches injected classes already titled
        // and marked cancelable.
        return new CustomDialog(context).setCancelable(true).setTitle("提示");
    }

    @ActivityScope
    @dagger.Provides
    MoviePresenter provideViewModel(MovieListView repository, RecordPageContract data) {
        return new MoviePresenter(repository, data);
    }

}
