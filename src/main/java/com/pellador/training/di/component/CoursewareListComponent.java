package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.CoursewareListModule;
import com.pellador.training.mvp.view.activity.CoursewareListActivity;

/**
 * Scoped component; the module listed below supplies this activity's bindings.
 */
@ApiScope
@injection.Injector(modules = {
    CoursewareListModule.class
})
public interface CoursewareListComponent {

    void inject(CoursewareListActivity activity);
}
