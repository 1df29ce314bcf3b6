/*
 * Declares an ActivityScope Dagger component that injects an UndoExamFragment using bindings
 * supplied by MainModule2.
 */
package com.pellador.training.di.fragment;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.di.module.MainModule2;
import com.pellador.training.mvp.view.fragment.UndoExamFragment;

import dagger.Component;

@ActivityScope
@Component(modules={MainModule2.class})
public interface UndoExamComponent {

    void inject(UndoExamFragment fragment);
}
