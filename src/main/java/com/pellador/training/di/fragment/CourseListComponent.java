/*
 * Declares an ActivityScope Dagger component that injects a CourseListFragment using bindings
 * taken from UserModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.UserModule;
import com.pellador.training.mvp.view.fragment.CourseListFragment;

import dagger.Component;

@ActivityScope
@Component(modules={UserModule.class})
public interface CourseListComponent {

    void inject(CourseListFragment fragment);
}
