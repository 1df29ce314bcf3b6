/*
 * Dagger module for the upload screen that stores the UploadView given to its constructor and
 * returns it from provideView. provideApi creates a new DownloadRemoteSource as the PullContract.
 * providePresenter combines the view and the contract into an ApkPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.DownloadRemoteSource;
import com.pellador.training.e.a.l2.contract.PullContract;
import com.pellador.training.presenter.ApkPresenter;
import com.pellador.training.view.contract.UploadView;
import dagger.Module;
import dagger.Provides;

@Module
public class ApkModule {

    /**
     * Assigned once in the constructor; provideView returns this same reference on every call.
     */
    private UploadView dependency;

    public ApkModule(UploadView dependency){
        this.dependency = dependency;
    }

    @ApiScope
    @Provides
    ApkPresenter providePresenter(UploadView dataModel , PullContract apiService){
        return new ApkPresenter(dataModel , apiService);
    }

    @ApiScope
    @Provides
    PullContract provideApi(){
        return new DownloadRemoteSource();
    }

    @ApiScope
    @Provides
    UploadView provideView(){
        return dependency;
    }
}
