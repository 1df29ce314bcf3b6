/*
 * Holds the ExamListView2 and Context for one screen and exposes them as bindings. On top of those
 * it provides a ConfigApi as the SystemApi model, an ExamHomePresenter that joins view and model,
 * and a vertical LinearLayoutManager built on the context. The view and context are fixed at
 * construction. Every other method builds a new object on each call, taking its arguments from
 * this module's own view, model and context bindings.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ConfigApi;
import com.pellador.training.e.a.l2.contract.SystemApi;
import com.pellador.training.presenter.ExamHomePresenter;
import com.pellador.training.view.contract.ExamListView2;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailScreenModule {
    private ExamListView2 view;
    private Context context;

    public DetailScreenModule(ExamListView2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @ActivityScope
    @Provides
    ExamListView2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    SystemApi provideDetailModel() {
        return new ConfigApi();
    }

    @ActivityScope
    @Provides
    ExamHomePresenter provideDetailPresenter(ExamListView2 view, SystemApi model) {
        return new ExamHomePresenter(view, model);
    }

    @ActivityScope
    @Provides
    Context getContext() {
        return context;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

}
