/*
 * Declares an ApiScope Dagger component that fills UploadPhotoActivity's injected members from
 * OrderDetailModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.OrderDetailModule;
import com.pellador.training.mvp.view.activity.UploadPhotoActivity;

@ApiScope
@dagger.Component(modules = OrderDetailModule.class)
public interface UploadPhotoComponent {

    void inject(UploadPhotoActivity target);
}
