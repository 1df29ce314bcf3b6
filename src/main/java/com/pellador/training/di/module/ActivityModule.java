/*
 * Dagger module for an activity screen. It holds the ErrorView and Context passed in at
 * construction and offers them as bindings, along with a NoticeApi-backed QuestionApi, an
 * ErrorPresenter built from that view and model, and a LinearLayoutManager over the context.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.NoticeApi;
import com.pellador.training.e.a.l2.contract.QuestionApi;
import com.pellador.training.presenter.ErrorPresenter;
import com.pellador.training.view.contract.ErrorView;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Context context;

    private ErrorView component;

    public ActivityModule(ErrorView component, Context context) {
        this.component = component;
        this.context = context;
    }

    @ActivityScope
    @Provides
    ErrorView provideActivityContract(){
        return component;
    }

    @ActivityScope
    @Provides
    Context getContext(){
        return context;
    }

    @ActivityScope
    @Provides
    QuestionApi provideActivityModel(){
        // Creates a fresh NoticeApi per call. Reuse within one component comes from the
        // @ActivityScope annotation, not from this method.
        return new NoticeApi();
    }

    @ActivityScope
    @Provides
    ErrorPresenter providePresenter(ErrorView activityContract,QuestionApi activityModel){
        return new ErrorPresenter(activityContract,activityModel);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }


}
