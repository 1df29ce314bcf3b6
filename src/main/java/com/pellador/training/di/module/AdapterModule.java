/*
 * Binds one QuestionView and its Context into the dependency graph and builds the objects that
 * view needs from them. provideController combines the view from getSource with the OrderRemote
 * made by provideService into a QuestionPresenter, and provideLayoutManager is handed the Context
 * bound by getContext.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.OrderRemote;
import com.pellador.training.e.a.l2.contract.IndexContract;
import com.pellador.training.presenter.QuestionPresenter;
import com.pellador.training.view.contract.QuestionView;

@dagger.Module
public class AdapterModule {
    private QuestionView source;
    private Context context;

    public AdapterModule(QuestionView source, Context context) {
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
    IndexContract provideService() {
        // Builds a fresh OrderRemote on each call and keeps no reference to it.
        return new OrderRemote();
    }

    @dagger.Provides
    @ActivityScope
    QuestionView getSource() {
        return source;
    }

    @dagger.Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @dagger.Provides
    @ActivityScope
    QuestionPresenter provideController(QuestionView source, IndexContract controller) {
        return new QuestionPresenter(source, controller);
    }
}
