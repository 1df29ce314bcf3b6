package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.BannerUploadPhotoModule;
import com.pellador.training.mvp.view.activity.BannerUploadPhotoActivity;

/**
 * Entry point for BannerUploadPhotoActivity, scoped by ApiScope, using BannerUploadPhotoModule.
 */
@ApiScope
@dagger.Component(modules = BannerUploadPhotoModule.class)
public interface BannerUploadPhotoComponent {

    void inject(BannerUploadPhotoActivity target);
}
