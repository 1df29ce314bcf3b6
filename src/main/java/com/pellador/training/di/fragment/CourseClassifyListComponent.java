/*
 * Declares an ActivityScope Dagger component that injects a CourseClassifyListFragment, drawing
 * its bindings from FragmentModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.FragmentModule;
import com.pellador.training.mvp.view.fragment.CourseClassifyListFragment;

import dagger.Component;

@ActivityScope
@Component(modules={FragmentModule.class})
public interface CourseClassifyListComponent {

    void inject(CourseClassifyListFragment fragment);
}
