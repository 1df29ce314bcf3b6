/*
 * Dagger Factory for CacheManager: get() constructs a new CacheManager and then fills its five
 * injected fields through the static setters of CacheManagerMembersInjector, taking a value from
 * each provider on every call. Whether the maps and config are shared between instances depends on
 * how those providers are scoped. newInstance only calls the constructor, so its result keeps null
 * fields until something injects them. Every CacheManager method reads those fields, so an
 * uninjected instance fails with NullPointerException on first use.
 */
package com.pellador.baseDev.cachemanager;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.cache.support.PreferenceCache;

import dagger.internal.Factory;

import androidx.collection.SimpleArrayMap;

import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<CacheManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CacheConfig> configProvider;

  private final Provider<SimpleArrayMap<String, PreferenceCache>> preferencesCacheProvider;

  private final Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider;

  private final Provider<CacheStore> memoryCacheProvider;

  public CacheManagerFactory(
      Provider<Application> applicationProvider,
      Provider<CacheConfig> configProvider,
      Provider<SimpleArrayMap<String, PreferenceCache>> preferencesCacheProvider,
      Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider,
      Provider<CacheStore> memoryCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.preferencesCacheProvider = preferencesCacheProvider;
    this.diskCachesProvider = diskCachesProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public CacheManager get() {
    // The object must exist before the inject calls write into it. The injections can run in any
    // order among themselves, because each one sets a separate field.
    CacheManager instance = newInstance();
    CacheManagerMembersInjector.injectApplication(instance, applicationProvider.get());
    CacheManagerMembersInjector.injectConfig(instance, configProvider.get());
    CacheManagerMembersInjector.injectPreferencesCache(instance, preferencesCacheProvider.get());
    CacheManagerMembersInjector.injectDiskCaches(instance, diskCachesProvider.get());
    // Unlike the other fields, memoryCache receives the provider wrapped by DoubleCheck.lazy
    // rather than a value taken from get() here. CacheManager fetches the store only when
    // getMemoryCache runs.
    CacheManagerMembersInjector.injectMemoryCache(instance, DoubleCheck.lazy(memoryCacheProvider));
    return instance;
  }

  public static CacheManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<CacheConfig> configProvider,
      Provider<SimpleArrayMap<String, PreferenceCache>> preferencesCacheProvider,
      Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider,
      Provider<CacheStore> memoryCacheProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new CacheManagerFactory(applicationProvider, configProvider, preferencesCacheProvider, diskCachesProvider, memoryCacheProvider);
  }

  public static CacheManager newInstance() {
    return new CacheManager();
  }
}
