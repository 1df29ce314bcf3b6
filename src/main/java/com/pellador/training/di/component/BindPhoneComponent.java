/*
 * Declares an ApiScope Dagger component that fills BindPhoneActivity's injected members from
 * LoginModule's bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.LoginModule;
import com.pellador.training.mvp.view.activity.BindPhoneActivity;

@ApiScope
@dagger.Component(modules = LoginModule.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity bindPhoneActivity);
}
