/*
 * Declares an ApiScope Dagger component that injects UserEditActivity with bindings from
 * ExamModule.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ExamModule;
import com.pellador.training.mvp.view.activity.UserEditActivity;

@ApiScope
@dagger.Component(modules = ExamModule.class)
public interface UserEditComponent {

    void inject(UserEditActivity target);
}
