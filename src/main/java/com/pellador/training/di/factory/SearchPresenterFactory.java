/*
 * Produces SearchPresenter objects. It fetches a SearchView and a TextQueryContract from two
 * providers and passes them to SearchModule.provideBinding. A null presenter from the module is
 * turned into a NullPointerException. create wraps providers, and proxyProvides accepts the two
 * values directly.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextQueryContract;
import com.pellador.training.presenter.SearchPresenter;
import com.pellador.training.view.contract.SearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.SearchModule;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final SearchModule module;

    /**
     * Provides the search view, the first provideBinding parameter.
     */
    private final Provider<SearchView> firstProvider;

    /**
     * Provides the text-query contract, the second provideBinding parameter.
     */
    private final Provider<TextQueryContract> secondProvider;

    public SearchPresenterFactory(SearchModule module, Provider<SearchView> firstProvider,
            Provider<TextQueryContract> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public SearchPresenter get() {
        // Resolves the view before the query contract on every call, so each get() asks the module
        // for a new presenter.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module and providers; nothing is resolved here.
     */
    public static SearchPresenterFactory create(SearchModule module,
            Provider<SearchView> firstProvider, Provider<TextQueryContract> secondProvider) {
        return new SearchPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link SearchModule#provideBinding(SearchView, SearchApi)}.
     */
    public static SearchPresenter proxyProvides(SearchModule instance, SearchView dataModel,
            TextQueryContract apiService) {
        // Same construction and null check as get(), using arguments the caller passes in.
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
