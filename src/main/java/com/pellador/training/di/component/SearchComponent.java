package com.pellador.training.di.component;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.di.module.factory.SearchModule;
import com.pellador.training.mvp.view.activity.SearchActivity;

/**
 * Entry point for SearchActivity, scoped by ApiScope, using SearchModule.
 */
@ApiScope
@dagger.Component(modules = SearchModule.class)
public interface SearchComponent {

    void inject(SearchActivity target);
}
