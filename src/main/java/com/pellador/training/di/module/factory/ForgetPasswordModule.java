/*
 * Dagger module for the forgotten-password screen: it keeps the ForgetPasswordView it was built
 * with and binds a fresh TokenRemote as TripleSubmitContract. It also builds a
 * ForgetPasswordPresenter from a view and a TripleSubmitContract.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.TokenRemote;
import com.pellador.training.e.a.l2.contract.TripleSubmitContract;
import com.pellador.training.presenter.ForgetPasswordPresenter;
import com.pellador.training.view.contract.ForgetPasswordView;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule {

    private ForgetPasswordView binding;

    public ForgetPasswordModule(ForgetPasswordView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    public TripleSubmitContract provideImpl() {
        return new TokenRemote();
    }

    @ApiScope
    @Provides
    public ForgetPasswordView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public ForgetPasswordPresenter provideBinding(ForgetPasswordView view, TripleSubmitContract tokenRemote) {
        return new ForgetPasswordPresenter(view, tokenRemote);
    }

}
