/*
 * Writes the five package-private injected fields of an already constructed CacheManager.
 * injectMembers pulls a value from each provider on every call. The static inject methods take
 * values directly, and CacheManagerFactory calls them too. The memory store alone is passed as a
 * Lazy from DoubleCheck.lazy, which calls the provider at most once and then caches the result, so
 * each injected CacheManager resolves its own store on first use.
 */
package com.pellador.baseDev.cachemanager;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.cache.support.PreferenceCache;

import androidx.collection.SimpleArrayMap;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheManagerMembersInjector implements MembersInjector<CacheManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CacheConfig> configProvider;

  private final Provider<SimpleArrayMap<String, PreferenceCache>> preferencesCacheProvider;

  private final Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider;

  private final Provider<CacheStore> memoryCacheProvider;

  public CacheManagerMembersInjector(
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
  public void injectMembers(CacheManager instance) {
    injectApplication(instance, applicationProvider.get());
    injectConfig(instance, configProvider.get());
    injectPreferencesCache(instance, preferencesCacheProvider.get());
    injectDiskCaches(instance, diskCachesProvider.get());
    // A new Lazy is built on each call, so injecting the same instance again replaces the Lazy,
    // and the next getMemoryCache asks the provider again.
    injectMemoryCache(instance, DoubleCheck.lazy(memoryCacheProvider));
  }

  public static MembersInjector<CacheManager> create(
      Provider<Application> applicationProvider,
      Provider<CacheConfig> configProvider,
      Provider<SimpleArrayMap<String, PreferenceCache>> preferencesCacheProvider,
      Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider,
      Provider<CacheStore> memoryCacheProvider) {
    return new CacheManagerMembersInjector(applicationProvider, configProvider, preferencesCacheProvider, diskCachesProvider, memoryCacheProvider);
  }

  /**
   * These setters assign directly without checks; a null passed here shows up later as a
   * NullPointerException inside the CacheManager method that reads the field.
   */
  public static void injectConfig(CacheManager instance, CacheConfig config) {
    instance.config = config;
  }

  public static void injectApplication(CacheManager instance, Application application) {
    instance.application = application;
  }

  public static void injectDiskCaches(CacheManager instance, SimpleArrayMap<String, DiskCache> diskCaches) {
    instance.diskCaches = diskCaches;
  }

  public static void injectPreferencesCache(CacheManager instance,
      SimpleArrayMap<String, PreferenceCache> preferencesCache) {
    instance.preferencesCache = preferencesCache;
  }

  public static void injectMemoryCache(CacheManager instance, Lazy<CacheStore> memoryCache) {
    instance.memoryCache = memoryCache;
  }
}
