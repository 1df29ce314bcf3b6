package com.pellador.baseDev.repository.loader;

import androidx.collection.SimpleArrayMap;

import javax.inject.Provider;

/**
 * Loaders by name, with the provider that makes new ones.
 */
public class LoaderManager {
    private final SimpleArrayMap<String, Loader> loaders;
    private final Provider<Loader> loaderProvider;

    public LoaderManager(SimpleArrayMap<String, Loader> loaders, Provider<Loader> loaderProvider) {
        this.loaders = loaders;
        this.loaderProvider = loaderProvider;
    }
}
