package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.UserModule3;
import com.pellador.training.mvp.view.activity.StudyListActivity;

/**
 * Entry point for StudyListActivity, scoped by ApiScope, using UserModule3.
 */
@ApiScope
@dagger.Component(modules = UserModule3.class)
public interface StudyListComponent {

    void inject(StudyListActivity target);
}
