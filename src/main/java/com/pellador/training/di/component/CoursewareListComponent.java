/*
 * Dagger component interface scoped with ApiScope; its single inject method fills a
 * CoursewareListActivity from CourseWareListModule bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.CourseWareListModule;
import com.pellador.training.mvp.view.activity.CoursewareListActivity;

@ApiScope
@dagger.Component(modules = {
    CourseWareListModule.class
})
public interface CoursewareListComponent {

    void inject(CoursewareListActivity activity);
}
