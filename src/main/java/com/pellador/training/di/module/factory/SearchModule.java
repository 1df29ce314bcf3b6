/*
 * Dagger module for the search screen: it holds the SearchView given at construction and binds it,
 * and binds a new CertificateRemoteSource as TextQueryContract. It also builds a SearchPresenter
 * from a view and a TextQueryContract.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CertificateRemoteSource;
import com.pellador.training.e.a.l2.contract.TextQueryContract;
import com.pellador.training.presenter.SearchPresenter;
import com.pellador.training.view.contract.SearchView;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    /**
     * Set only by the constructor; SearchViewFactory returns it and fails if it is null.
     */
    private SearchView binding;

    public SearchModule(SearchView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    TextQueryContract provideImpl() {
        return new CertificateRemoteSource();
    }

    @ApiScope
    @Provides
    SearchView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public SearchPresenter provideBinding(SearchView view, TextQueryContract remoteSource) {
        return new SearchPresenter(view, remoteSource);
    }

}
