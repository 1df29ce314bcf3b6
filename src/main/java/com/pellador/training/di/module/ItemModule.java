/*
 * Binds a PracticeErrorView and its Context into the dependency graph and assembles the objects
 * that view needs from them. provideItemHelper pairs the view from getSource with the
 * DefaultRemote from provideHelper to build a PracticeErrorPresenter, while provideLayoutManager
 * receives the Context bound by getContext.
 */
package com.pellador.training.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.DefaultRemote;
import com.pellador.training.e.a.l2.contract.DefaultContract;
import com.pellador.training.presenter.PracticeErrorPresenter;
import com.pellador.training.view.contract.PracticeErrorView;

@dagger.Module
public class ItemModule {
    private PracticeErrorView source;
    private Context context;

    public ItemModule(PracticeErrorView source, Context context) {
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
    DefaultContract provideHelper() {
        // Each call constructs a new DefaultRemote, and the module keeps no reference to it.
        return new DefaultRemote();
    }

    @dagger.Provides
    @ActivityScope
    PracticeErrorView getSource() {
        return source;
    }

    @dagger.Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(Context context) {
        // Returns a new LinearLayoutManager per call, built on whatever Context the graph supplies
        // for this parameter.
        return new LinearLayoutManager(context);
    }

    @dagger.Provides
    @ActivityScope
    PracticeErrorPresenter provideItemHelper(PracticeErrorView source, DefaultContract controller) {
        return new PracticeErrorPresenter(source, controller);
    }
}
