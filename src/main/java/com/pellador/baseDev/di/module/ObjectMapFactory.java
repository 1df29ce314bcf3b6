/*
 * Passes Dagger the new, empty map from arbitrary keys to Dao objects that
 * AppModule2.provideObjectMap creates, failing fast with NullPointerException if it is null.
 */
package com.pellador.baseDev.di.module;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.dao.base.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Object-to-Dao map. Each get() calls the module again.
 */
public final class ObjectMapFactory implements Factory<SimpleArrayMap<Object, Dao>> {
  private final AppModule2 module;

  public ObjectMapFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<Object, Dao> get() {
    return proxyProvideObjectMap(module);
  }

  public static ObjectMapFactory create(AppModule2 module) {
    return new ObjectMapFactory(module);
  }

  public static SimpleArrayMap<Object, Dao> proxyProvideObjectMap(AppModule2 instance) {
    // The map uses Object keys, so lookups depend on the keys' equals and hashCode.
    return Preconditions.checkNotNull(instance.provideObjectMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
