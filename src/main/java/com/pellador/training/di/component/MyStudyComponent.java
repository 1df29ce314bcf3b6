package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.LessonModule;
import com.pellador.training.mvp.view.activity.MyStudyActivity;

/**
 * Entry point for MyStudyActivity, scoped by ApiScope, using LessonModule.
 */
@ApiScope
@dagger.Component(modules = LessonModule.class)
public interface MyStudyComponent {

    void inject(MyStudyActivity target);
}
