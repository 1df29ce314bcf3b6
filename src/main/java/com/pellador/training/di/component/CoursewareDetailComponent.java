/*
 * Dagger component interface under ApiScope; its inject method populates a
 * CoursewareDetailActivity from ReviewModule2 bindings.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.ReviewModule2;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;

@ApiScope
@dagger.Component(modules = {
    ReviewModule2.class
})
public interface CoursewareDetailComponent {

    void inject(CoursewareDetailActivity activity);
}
