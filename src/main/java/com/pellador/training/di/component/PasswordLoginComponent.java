/*
 * Dagger component interface marked ApiScope; its inject method fills a PasswordLoginActivity
 * using PasswordLoginModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.PasswordLoginModule;
import com.pellador.training.mvp.view.activity.PasswordLoginActivity;

@ApiScope
@dagger.Component(modules = {
    PasswordLoginModule.class
})
public interface PasswordLoginComponent {


    void inject(PasswordLoginActivity activity);
}
