package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.ProfileRemoteSource;
import com.pellador.training.api.contract.EmailContract;
import com.pellador.training.presenter.EmailStatusPresenter;
import com.pellador.training.view.contract.EmailView;
import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    private EmailView message;

    public MessageModule(EmailView message) {
        this.message = message;
    }

    @ApiScope
    @Provides
    EmailContract createDefaultMessage() {
        return new ProfileRemoteSource();
    }

    @ApiScope
    @Provides
    EmailView getMessage() {
        return message;
    }

    @ApiScope
    @Provides
    EmailStatusPresenter createMessageItem(EmailView messageView, EmailContract contract) {
        return new EmailStatusPresenter(messageView, contract);
    }
}
