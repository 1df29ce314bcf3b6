/*
 * Declares an ApiScope Dagger component whose inject method fills TeacherDetailActivity from
 * AddressModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.AddressModule;
import com.pellador.training.mvp.view.activity.TeacherDetailActivity;

@ApiScope
@dagger.Component(modules = AddressModule.class)
public interface TeacherDetailComponent {

    void inject(TeacherDetailActivity target);
}
