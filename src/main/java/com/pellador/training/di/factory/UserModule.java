/*
 * Dagger module that keeps a ContentView from its constructor, creates a new EmptyRemote as the
 * EmptyContract, and combines view and contract into an EmptyPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.EmptyRemote;
import com.pellador.training.e.a.l2.contract.EmptyContract;
import com.pellador.training.presenter.EmptyPresenter;
import com.pellador.training.view.contract.ContentView;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    private ContentView localSource;
    public UserModule(ContentView localSourceProvider) {
        this.localSource = localSourceProvider;
    }
    @ApiScope
    @Provides
    EmptyContract provideRemoteSource() {
        return new EmptyRemote();
    }
    @ApiScope
    @Provides
    ContentView provideLocalSource() {
        // Returns the constructor's view unchanged, so every ContentView binding is that one
        // object.
        return localSource;
    }
    @ApiScope
    @Provides
    EmptyPresenter provideRepository(ContentView localSource, EmptyContract remoteSource) {
        return new EmptyPresenter(localSource, remoteSource);
    }
}
