/*
 * Dagger module carrying two separate presenter wirings. The first builds a
 * ModifyPasswordPresenter from a MessageView and a PasswordRemoteSource, and the second builds an
 * EmailStatusPresenter from an EmailView and a ProfileRemoteSource. Which view is held depends on
 * the constructor chosen, since each constructor sets only its own field.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.PasswordRemoteSource;
import com.pellador.training.e.a.l2.contract.PairSendContract;
import com.pellador.training.presenter.ModifyPasswordPresenter;
import com.pellador.training.view.contract.MessageView;
import com.pellador.training.api.ProfileRemoteSource;
import com.pellador.training.e.a.l2.contract.InspectContract;
import com.pellador.training.presenter.EmailStatusPresenter;
import com.pellador.training.view.contract.EmailView;
import dagger.Module;
import dagger.Provides;

@dagger.Module
public class MessageModule {

    /**
     * Set only by the MessageView constructor, and stays null when the EmailView constructor is
     * used.
     */
    private MessageView delegate;
    public MessageModule(MessageView view) {
        this.delegate = view;
    }

    @ApiScope
    @dagger.Provides
    PairSendContract provideDefault() {
        return new PasswordRemoteSource();
    }

    @ApiScope
    @dagger.Provides
    MessageView getDelegate(){
        return delegate;
    }

    @ApiScope
    @dagger.Provides
    ModifyPasswordPresenter combine(MessageView view, PairSendContract contract){
        return new ModifyPasswordPresenter(view,contract);
    }


    /**
     * Set only by the EmailView constructor, so getMessage returns null if the module was built
     * with a MessageView.
     */
    private EmailView message;

    public MessageModule(EmailView message) {
        this.message = message;
    }

    @ApiScope
    @Provides
    InspectContract createDefaultMessage() {
        return new ProfileRemoteSource();
    }

    @ApiScope
    @Provides
    EmailView getMessage() {
        return message;
    }

    @ApiScope
    @Provides
    EmailStatusPresenter createMessageItem(EmailView messageView, InspectContract contract) {
        return new EmailStatusPresenter(messageView, contract);
    }
}
