/*
 * Dagger factory that returns a new LoaderManager on every get(), pairing the loader map resolved
 * at that call with the Loader provider itself.
 */
package com.pellador.baseDev.repository.loader;

import androidx.collection.SimpleArrayMap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoaderManager; the loader provider is handed on unresolved.
 */
public final class LoaderManagerFactory implements Factory<LoaderManager> {
    private final Provider<SimpleArrayMap<String, Loader>> loadersProvider;
    private final Provider<Loader> loaderProvider;

    public LoaderManagerFactory(Provider<SimpleArrayMap<String, Loader>> loadersProvider,
                                Provider<Loader> loaderProvider) {
        this.loadersProvider = loadersProvider;
        this.loaderProvider = loaderProvider;
    }

    public static LoaderManagerFactory create(Provider<SimpleArrayMap<String, Loader>> loadersProvider,
                                              Provider<Loader> loaderProvider) {
        return new LoaderManagerFactory(loadersProvider, loaderProvider);
    }

    @Override
    public LoaderManager get() {
        // loadersProvider is resolved again on each call, so whether two managers share a map is
        // up to that provider.
        return new LoaderManager(loadersProvider.get(), loaderProvider);
    }
}
