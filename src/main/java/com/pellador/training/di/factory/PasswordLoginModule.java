/*
 * Dagger module for password login. getDelegate returns the PasswordLoginView passed to the
 * constructor, provideDefault returns a new LoginApi as the UploadApi, and combine joins the two
 * into a LoginPresenter3. PasswordLoginModule_GetDelegateFactory and
 * PasswordLoginModule_ProvideDefaultFactory call getDelegate and provideDefault.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.LoginApi;
import com.pellador.training.e.a.l2.contract.UploadApi;
import com.pellador.training.presenter.LoginPresenter3;
import com.pellador.training.view.contract.PasswordLoginView;

@dagger.Module
public class PasswordLoginModule {
    private PasswordLoginView delegate;
    public PasswordLoginModule(PasswordLoginView view) {
        this.delegate = view;
    }

    @ApiScope
    @dagger.Provides
    UploadApi provideDefault() {
        return new LoginApi();
    }

    @ApiScope
    @dagger.Provides
    PasswordLoginView getDelegate(){
        return delegate;
    }

    @ApiScope
    @dagger.Provides
    LoginPresenter3 combine(PasswordLoginView view, UploadApi contract){
        return new LoginPresenter3(view,contract);
    }
}
