/*
 * Dagger module wiring a message list screen. It returns the MessageListView given to its
 * constructor and a new LessonListRemoteSource as the LatestContract. It also builds a
 * MessagePresenter, whose parameters Dagger resolves from those two provider methods.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.LessonListRemoteSource;
import com.pellador.training.e.a.l2.contract.LatestContract;
import com.pellador.training.presenter.MessagePresenter;
import com.pellador.training.view.contract.MessageListView;

@dagger.Module
public class CourseModule {

    private MessageListView repository;

    public CourseModule(MessageListView repository) {
        this.repository = repository;
    }

    /**
     * Package-private so ProvideMessageListModelFactory, in this package, can call it; each call
     * makes a new LessonListRemoteSource.
     */
    @dagger.Provides
    @ApiScope
    LatestContract createStore(){
        return new LessonListRemoteSource();
    }

    @dagger.Provides
    @ApiScope
    public MessagePresenter provideService(MessageListView view, LatestContract contract) {
        return new MessagePresenter(view, contract);
    }

    @dagger.Provides
    @ApiScope
    public MessageListView getRepository () {
        return this.repository ;
    }

}
