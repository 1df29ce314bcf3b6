/*
 * Dagger component interface, scoped with ApiScope, that injects PracticeListActivity using the
 * bindings declared in LessonModule2.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.LessonModule2;
import com.pellador.training.mvp.view.activity.PracticeListActivity;

import dagger.Component;

/**
 * 练习列表（PracticeListActivity）
 */
@ApiScope
@Component(modules = LessonModule2.class)
public interface PracticeListComponent {
    void inject(PracticeListActivity practiceListActivity);
}
