/*
 * Joins a caller-supplied BareView with a new ShareRemoteSource, typed as StubContract, in a
 * StudyPresenter2. The module holds only the view.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.ShareRemoteSource;
import com.pellador.training.e.a.l2.contract.StubContract;
import com.pellador.training.presenter.StudyPresenter2;
import com.pellador.training.view.contract.BareView;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyModule {
    /**
     * provideLocalSource returns this field as is, so the presenter talks to exactly this view.
     */
    private BareView model;
    public StudyModule(BareView model){
        this.model=model;
    }


    @Provides
    @ApiScope
    StubContract provideRemoteSource(){
        return new ShareRemoteSource();
    }

    @Provides
    @ApiScope
    BareView provideLocalSource(){
        return this.model;
    }

    @Provides
    @ApiScope
    StudyPresenter2 provideRepository(BareView view, StubContract service){
        return new StudyPresenter2(view,service);
    }
}
