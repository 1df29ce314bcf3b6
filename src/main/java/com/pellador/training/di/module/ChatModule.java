/*
 * Dagger module for a PracticeQuestionAltView screen. It returns the constructor's view, creates a
 * ClassRemoteSource as the PairWriteContract, and combines the two into a
 * PracticeAnalysisPresenter.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ClassRemoteSource;
import com.pellador.training.e.a.l2.contract.PairWriteContract;
import com.pellador.training.presenter.PracticeAnalysisPresenter;
import com.pellador.training.view.contract.PracticeQuestionAltView;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {
    /**
     * The only state is this view. This module binds no Context.
     */
    private PracticeQuestionAltView localSource;

    public ChatModule(PracticeQuestionAltView view) {
        this.localSource = view;
    }

    @Provides
    @ActivityScope
    PairWriteContract provideRemoteSource() {
        return new ClassRemoteSource();
    }

    @Provides
    @ActivityScope
    PracticeQuestionAltView getLocalSource() {
        return localSource;
    }

    /**
     * The parameters are resolved through the graph, normally from the two bindings above, and are
     * passed in view-then-remote order.
     */
    @Provides
    @ActivityScope
    PracticeAnalysisPresenter providePresenter(PracticeQuestionAltView localSource, PairWriteContract remoteSource) {
        return new PracticeAnalysisPresenter(localSource, remoteSource);
    }
}
