/*
 * Dagger module that keeps a LoginView from its constructor, creates a new UserRemoteSource as the
 * QueueContract, and joins the view and contract into a LoginPresenter2.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.UserRemoteSource;
import com.pellador.training.e.a.l2.contract.QueueContract;
import com.pellador.training.presenter.LoginPresenter2;
import com.pellador.training.view.contract.LoginView;

import dagger.Module;
import dagger.Provides;

@Module
public class TagModule {
    private LoginView localSource;
    public TagModule(LoginView localSourceProvider) {
        this.localSource = localSourceProvider;
    }
    @ApiScope
    @Provides
    QueueContract provideRemoteSource() {
        return new UserRemoteSource();
    }
    @ApiScope
    @Provides
    LoginView provideLocalSource() {
        // Returns the constructor's view every time, so all LoginView bindings from this module
        // share it.
        return localSource;
    }
    @ApiScope
    @Provides
    LoginPresenter2 provideRepository(LoginView localSource, QueueContract remoteSource) {
        return new LoginPresenter2(localSource, remoteSource);
    }
}
