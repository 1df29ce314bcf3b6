/*
 * Dagger module for the service layer. Settings, Storage, Session and the two SimpleArrayMap
 * registries are singleton-scoped, so each has one instance per component. provideCacheEntry and
 * provideLoader are unscoped and return a new CacheEntryImpl or LoaderImpl on every call. The maps
 * start empty; AppComponentImpl hands each shared map, together with its per-call factory, to the
 * repository and loader factories.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.common.Session;
import com.pellador.baseDev.common.Settings;
import com.pellador.baseDev.common.Storage;
import com.pellador.baseDev.repository.cache.CacheEntry;
import com.pellador.baseDev.repository.cache.CacheEntryImpl;
import com.pellador.baseDev.repository.loader.Loader;
import com.pellador.baseDev.repository.loader.LoaderImpl;

import androidx.collection.SimpleArrayMap;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

  @Provides
  @Singleton
  Settings provideSettings() {
    return new Settings();
  }

  @Provides
  @Singleton
  Storage provideStorage() {
    return new Storage();
  }


  @Provides
  CacheEntry provideCacheEntry() {
    return new CacheEntryImpl();
  }

  @Provides
  @Singleton
  SimpleArrayMap<String, CacheEntry> provideCacheEntryMap() {
    return new SimpleArrayMap<String, CacheEntry>();
  }


  @Provides
  Loader provideLoader() {
    return new LoaderImpl();
  }


  @Provides
  @Singleton
  SimpleArrayMap<String, Loader> provideLoaderMap() {
    return new SimpleArrayMap<String, Loader>();
  }


  @Provides
  @Singleton
  Session provideSession() {
    return new Session();
  }
}
