/*
 * Joins a caller-supplied RegisteredInfoView with a new VersionRemoteSource, typed as
 * EntryLoadContract, in a RegisteredInfoPresenter. The module's only state is the view it was
 * built with.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.VersionRemoteSource;
import com.pellador.training.e.a.l2.contract.EntryLoadContract;
import com.pellador.training.presenter.RegisteredInfoPresenter;
import com.pellador.training.view.contract.RegisteredInfoView;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskModule {
    /**
     * provideTaskModel returns this field unchanged; if it is null, the factory's null check
     * throws NullPointerException.
     */
    private RegisteredInfoView model;
    public TaskModule(RegisteredInfoView model){
        this.model=model;
    }


    @Provides
    @ApiScope
    EntryLoadContract provideTaskService(){
        return new VersionRemoteSource();
    }

    @Provides
    @ApiScope
    RegisteredInfoView provideTaskModel(){
        return this.model;
    }

    @Provides
    @ApiScope
    RegisteredInfoPresenter provideTaskRepository(RegisteredInfoView view, EntryLoadContract api){
        return new RegisteredInfoPresenter(view,api);
    }
}
