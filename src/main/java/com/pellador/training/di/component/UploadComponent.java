/*
 * Declares an ApiScope Dagger component that injects UploadActivity from ContextModule2, its only
 * module.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ContextModule2;
import com.pellador.training.mvp.view.activity.UploadActivity;

@ApiScope
@dagger.Component(modules = { ContextModule2.class })
public interface UploadComponent {

    void inject(UploadActivity uploadActivity);
}
