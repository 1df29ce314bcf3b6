/*
 * Dagger module for the home screen. It keeps the HomeView and Context passed in and provides
 * them, a ConfigRemote as the ProgressContract, a HomePresenter built from the view and the
 * contract, a LinearLayoutManager, and a CustomDialog. All six providers carry @ActivityScope, so
 * one component of that scope hands out a single instance of each.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.e.a.l2.contract.ProgressContract;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.HomePresenter;
import com.pellador.training.view.contract.HomeView;
import com.pellador.training.api.ConfigRemote;

/**
 * module类
 */
@dagger.Module
public class ListModule2 {
    private HomeView repository;
    private Context context;

    public ListModule2(HomeView repository, Context context) {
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
    HomePresenter provideProcessor(HomeView repository, ProgressContract data) {
        return new HomePresenter(repository, data);
    }

    @ActivityScope
    @dagger.Provides
    ProgressContract provideDataSource() {
        return new ConfigRemote();
    }

    @ActivityScope
    @dagger.Provides
    HomeView provideRepository() {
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
        // The dialog is returned already set cancelable and given a fixed title through chained
        // setters, so injecting classes need not configure it.
        return new CustomDialog(context).setCancelable(true).setTitle("提示");
    }

}
