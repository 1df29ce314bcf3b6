/*
 * Declares a Dagger component in ApiScope that injects a BannerUploadPhotoActivity using the
 * bindings UploadInfoModule supplies.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.UploadInfoModule;
import com.pellador.training.mvp.view.activity.BannerUploadPhotoActivity;

@ApiScope
@dagger.Component(modules = UploadInfoModule.class)
public interface BannerUploadPhotoComponent {

    void inject(BannerUploadPhotoActivity target);
}
