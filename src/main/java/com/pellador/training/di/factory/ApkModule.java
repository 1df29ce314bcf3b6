package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.DownloadRemoteSource;
import com.pellador.training.api.contract.DownloadApi;
import com.pellador.training.presenter.ApkPresenter;
import com.pellador.training.view.contract.UploadView;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the apk screen: the UploadView passed in, a DownloadRemoteSource as DownloadApi, and an
 * ApkPresenter built from both.
 */
@Module
public class ApkModule {

    private UploadView dependency;

    public ApkModule(UploadView dependency){
        this.dependency = dependency;
    }

    @ApiScope
    @Provides
    ApkPresenter providePresenter(UploadView dataModel , DownloadApi apiService){
        return new ApkPresenter(dataModel , apiService);
    }

    @ApiScope
    @Provides
    DownloadApi provideApi(){
        return new DownloadRemoteSource();
    }

    @ApiScope
    @Provides
    UploadView provideView(){
        return dependency;
    }
}
