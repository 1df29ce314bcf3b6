package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.AccountRemoteSource;
import com.pellador.training.api.contract.AccountApi;
import com.pellador.training.presenter.LoginPresenter;
import com.pellador.training.view.contract.RegisterView;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the login screen: the RegisterView passed in, an AccountRemoteSource as AccountApi, and a
 * LoginPresenter built from both.
 */
@Module
public class LoginModule {

    private RegisterView dependency ;

    public LoginModule(RegisterView dependency){
        this.dependency = dependency;
    }

    @ApiScope
    @Provides
    LoginPresenter providePresenter(RegisterView dataModel ,AccountApi apiService){
        return new LoginPresenter(dataModel,apiService);
    }

    @ApiScope
    @Provides
    AccountApi provideApi(){
        return new AccountRemoteSource();
    }

    @ApiScope
    @Provides
    RegisterView provideView(){
        return dependency;
    }
}
