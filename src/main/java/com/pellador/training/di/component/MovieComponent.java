package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.factory.MovieFragmentModule;
import com.pellador.training.mvp.view.activity.MovieActivity;

/**
 * Entry point for MovieActivity, scoped by ApiScope, using MovieFragmentModule.
 */
@ApiScope
@dagger.Component(modules = MovieFragmentModule.class)
public interface MovieComponent {

    void inject(MovieActivity target);
}
