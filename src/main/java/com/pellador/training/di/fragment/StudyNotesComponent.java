/*
 * Declares an ActivityScope Dagger component that injects a StudyNotesFragment using bindings
 * supplied by MainModule.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.MainModule;
import com.pellador.training.mvp.view.fragment.StudyNotesFragment;

import dagger.Component;

@ActivityScope
@Component(modules={MainModule.class})
public interface StudyNotesComponent {

    void inject(StudyNotesFragment fragment);
}
