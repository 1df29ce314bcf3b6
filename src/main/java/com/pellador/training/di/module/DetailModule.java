/*
 * Dagger module for the practice screen. It holds the PracticeView and Context given at
 * construction and offers them, a BundleRemote as the RequestContract, a LinearLayoutManager built
 * on the provided Context, and a PracticePresenter wired from the view and the request contract.
 * Every provider carries @ActivityScope, so a component of that scope reuses one instance of each.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.BundleRemote;
import com.pellador.training.e.a.l2.contract.RequestContract;
import com.pellador.training.presenter.PracticePresenter;
import com.pellador.training.view.contract.PracticeView;

/**
 * module类
 */
@dagger.Module
public class DetailModule {
    private PracticeView repository;
    private Context context;

    public DetailModule(PracticeView repository, Context context) {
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
    RequestContract provideDataSource() {
        return new BundleRemote();
    }

    @ActivityScope
    @dagger.Provides
    PracticeView provideRepository() {
        return repository;
    }

    @ActivityScope
    @dagger.Provides
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @dagger.Provides
    PracticePresenter provideViewModel(PracticeView repository, RequestContract data) {
        return new PracticePresenter(repository, data);
    }

}
