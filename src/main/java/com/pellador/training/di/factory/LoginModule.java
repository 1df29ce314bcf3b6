/*
 * Dagger module for login. It keeps the RegisterView passed to its constructor, creates a new
 * AccountRemoteSource as the EntryContract, and combines both into a LoginPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.AccountRemoteSource;
import com.pellador.training.e.a.l2.contract.EntryContract;
import com.pellador.training.presenter.LoginPresenter;
import com.pellador.training.view.contract.RegisterView;
import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    /**
     * Set once in the constructor and returned as-is by provideView.
     */
    private RegisterView dependency ;

    public LoginModule(RegisterView dependency){
        this.dependency = dependency;
    }

    @ApiScope
    @Provides
    LoginPresenter providePresenter(RegisterView dataModel ,EntryContract apiService){
        // Argument order matters: the view comes first and the API second, matching the
        // LoginPresenter constructor.
        return new LoginPresenter(dataModel,apiService);
    }

    @ApiScope
    @Provides
    EntryContract provideApi(){
        return new AccountRemoteSource();
    }

    @ApiScope
    @Provides
    RegisterView provideView(){
        return dependency;
    }
}
