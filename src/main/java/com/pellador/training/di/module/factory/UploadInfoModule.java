/*
 * Dagger module for the upload info screen: it keeps the UploadInfoView passed in and binds it,
 * and binds a new CodeAllRemote as TextDetailContract. It also builds a CertificatePresenter from
 * a view and a TextDetailContract.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CodeAllRemote;
import com.pellador.training.e.a.l2.contract.TextDetailContract;
import com.pellador.training.presenter.CertificatePresenter;
import com.pellador.training.view.contract.UploadInfoView;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadInfoModule {

    private UploadInfoView binding;

    public UploadInfoModule(UploadInfoView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    TextDetailContract provideImpl() {
        return new CodeAllRemote();
    }

    @ApiScope
    @Provides
    UploadInfoView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    CertificatePresenter provideBinding(UploadInfoView view, TextDetailContract remoteSource) {
        return new CertificatePresenter(view, remoteSource);
    }

}
