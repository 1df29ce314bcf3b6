/*
 * Joins a caller-supplied LoadingView with a new NoticeRemoteSource, typed as MarkerContract, in a
 * SimplePresenter. The module's only state is the stored view.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.NoticeRemoteSource;
import com.pellador.training.e.a.l2.contract.MarkerContract;
import com.pellador.training.presenter.SimplePresenter;
import com.pellador.training.view.contract.LoadingView;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule {
    /**
     * provideSessionModel returns this unchanged; a null view fails at the factory's null check.
     */
    private LoadingView model;
    public SessionModule(LoadingView model){
        this.model=model;
    }


    @Provides
    @ApiScope
    MarkerContract provideSessionService(){
        return new NoticeRemoteSource();
    }

    @Provides
    @ApiScope
    LoadingView provideSessionModel(){
        return this.model;
    }

    @Provides
    @ApiScope
    SimplePresenter provideSessionRepository(LoadingView view,MarkerContract service){
        return new SimplePresenter(view,service);
    }
}
