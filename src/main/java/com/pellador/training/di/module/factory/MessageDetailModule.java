/*
 * Dagger module for the message detail screen: it stores the MessageDetailView passed to the
 * constructor and binds it, along with a new LessonRemoteSource as ValueFetchContract. It also
 * binds a MessageDetailPresenter made from a view and a ValueFetchContract.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.LessonRemoteSource;
import com.pellador.training.e.a.l2.contract.ValueFetchContract;
import com.pellador.training.presenter.MessageDetailPresenter;
import com.pellador.training.view.contract.MessageDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailModule {

    /**
     * Written only in the constructor; getBinding hands back this same reference each time, null
     * included.
     */
    private MessageDetailView binding;

    public MessageDetailModule(MessageDetailView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    public ValueFetchContract provideImpl() {
        return new LessonRemoteSource();
    }

    @ApiScope
    @Provides
    public MessageDetailView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public MessageDetailPresenter provideBinding(MessageDetailView view, ValueFetchContract remoteSource) {
        return new MessageDetailPresenter(view, remoteSource);
    }

}
