/*
 * Declares an ActivityScope Dagger component that injects a CoursewareClassFragment with bindings
 * provided by ListModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.ListModule;
import com.pellador.training.mvp.view.fragment.CoursewareClassFragment;

import dagger.Component;

@ActivityScope
@Component(modules={ListModule.class})
public interface CoursewareClassComponent {

    void inject(CoursewareClassFragment fragment);
}
