/*
 * Dagger factory that builds a new CacheRepository on each get(), resolving the entry map and the
 * LoaderManager at that moment. Whether repositories share a map or a manager depends on the
 * providers passed to create or the constructor.
 */
package com.pellador.baseDev.repository.cache;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.repository.loader.LoaderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CacheRepository. The entry provider is handed on unresolved, so the
 * repository gets a new CacheEntry on each of its own get() calls.
 */
public final class CacheRepositoryFactory implements Factory<CacheRepository> {
    private final Provider<SimpleArrayMap<String, CacheEntry>> entriesProvider;
    private final Provider<CacheEntry> entryProvider;
    private final Provider<LoaderManager> loaderManagerProvider;

    public CacheRepositoryFactory(Provider<SimpleArrayMap<String, CacheEntry>> entriesProvider,
                                  Provider<CacheEntry> entryProvider,
                                  Provider<LoaderManager> loaderManagerProvider) {
        this.entriesProvider = entriesProvider;
        this.entryProvider = entryProvider;
        this.loaderManagerProvider = loaderManagerProvider;
    }

    public static CacheRepositoryFactory create(Provider<SimpleArrayMap<String, CacheEntry>> entriesProvider,
                                                Provider<CacheEntry> entryProvider,
                                                Provider<LoaderManager> loaderManagerProvider) {
        return new CacheRepositoryFactory(entriesProvider, entryProvider, loaderManagerProvider);
    }

    @Override
    public CacheRepository get() {
        // Two providers are resolved here, once per repository; the third goes in as a Provider,
        // so resolving it is left to the repository.
        return new CacheRepository(entriesProvider.get(), entryProvider, loaderManagerProvider.get());
    }
}
