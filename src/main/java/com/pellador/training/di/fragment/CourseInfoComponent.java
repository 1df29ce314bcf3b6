/*
 * Declares an ActivityScope Dagger component that injects a CourseInfoFragment with bindings
 * provided by DialogScreenModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.DialogScreenModule;
import com.pellador.training.mvp.view.fragment.CourseInfoFragment;

import dagger.Component;

@ActivityScope
@Component(modules={DialogScreenModule.class})
public interface CourseInfoComponent {

    void inject(CourseInfoFragment fragment);
}
