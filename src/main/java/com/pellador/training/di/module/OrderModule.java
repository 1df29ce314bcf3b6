/*
 * Dagger module for a PlainView screen. It returns the constructor's view, creates an EmptyApiStub
 * as the PlainContract, and builds a ResourcePresenter from both.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.EmptyApiStub;
import com.pellador.training.e.a.l2.contract.PlainContract;
import com.pellador.training.presenter.ResourcePresenter;
import com.pellador.training.view.contract.PlainView;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    /**
     * Set only in the constructor and handed out unchanged by getLocalSource.
     */
    private PlainView localSource;

    public OrderModule(PlainView view) {
        this.localSource = view;
    }

    @Provides
    @ActivityScope
    PlainContract provideRemoteSource() {
        // Makes a new EmptyApiStub on every call. Under ActivityScope the component keeps the
        // first one for its lifetime.
        return new EmptyApiStub();
    }

    @Provides
    @ActivityScope
    PlainView getLocalSource() {
        return localSource;
    }

    /**
     * Both arguments come from the graph, so they match the scoped instances injected elsewhere.
     */
    @Provides
    @ActivityScope
    ResourcePresenter providePresenter(PlainView localSource, PlainContract remoteSource) {
        return new ResourcePresenter(localSource, remoteSource);
    }
}
