package com.pellador.baseDev.repository.cache;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.repository.loader.LoaderManager;

import javax.inject.Provider;

/**
 * Repository of cache entries by name, with the provider that makes new entries and the loader
 * manager that fills them. AppComponent holds one per component.
 */
public class CacheRepository {
    private final SimpleArrayMap<String, CacheEntry> entries;
    private final Provider<CacheEntry> entryProvider;
    private final LoaderManager loaderManager;

    public CacheRepository(SimpleArrayMap<String, CacheEntry> entries, Provider<CacheEntry> entryProvider,
                           LoaderManager loaderManager) {
        this.entries = entries;
        this.entryProvider = entryProvider;
        this.loaderManager = loaderManager;
    }
}
