/*
 * Dagger module that returns the ExamModuleView and Context given to its constructor and creates a
 * SettingsApi as the FeedbackApi. It builds a LinearLayoutManager over a Context and joins the
 * view and gateway into an ExamModulePresenter. Every provider method is marked @ActivityScope.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.SettingsApi;
import com.pellador.training.e.a.l2.contract.FeedbackApi;
import com.pellador.training.presenter.ExamModulePresenter;
import com.pellador.training.view.contract.ExamModuleView;

@dagger.Module
public class ExamModule {

    private ExamModuleView examStore;
    private Context context;

    public ExamModule(ExamModuleView examStore, Context context) {
        this.examStore = examStore;
        this.context = context;
    }

    @ActivityScope
    @dagger.Provides
    Context getContext() {
        return context;
    }

    @ActivityScope
    @dagger.Provides
    FeedbackApi provideExamGateway() {
        return new SettingsApi();
    }

    @ActivityScope
    @dagger.Provides
    ExamModuleView getExamStore() {
        return examStore;
    }

    @ActivityScope
    @dagger.Provides
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }


    @ActivityScope
    @dagger.Provides
    ExamModulePresenter provideExamPresenter(ExamModuleView examStore, FeedbackApi examGateway) {
        return new ExamModulePresenter(examStore, examGateway);
    }

}
