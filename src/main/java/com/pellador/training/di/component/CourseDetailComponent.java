/*
 * Declares an ApiScope Dagger component that injects CourseDetailActivity using the bindings
 * CartModule2 provides to it.
 */
package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.CartModule2;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;

@ApiScope
@dagger.Component(modules = CartModule2.class)
public interface CourseDetailComponent {
    void inject(CourseDetailActivity courseDetailActivity);
}
