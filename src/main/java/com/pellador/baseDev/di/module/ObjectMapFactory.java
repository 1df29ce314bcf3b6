package com.pellador.baseDev.di.module;

import collection.map.KeyValueMap;

import com.pellador.baseDev.dao.entity.DaoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Object-to-DaoEntity map. Each get() calls the module again.
 */
public final class ObjectMapFactory implements Factory<KeyValueMap<Object, DaoEntity>> {
  private final AppModule2 module;

  public ObjectMapFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public KeyValueMap<Object, DaoEntity> get() {
    return proxyProvideObjectMap(module);
  }

  public static ObjectMapFactory create(AppModule2 module) {
    return new ObjectMapFactory(module);
  }

  public static KeyValueMap<Object, DaoEntity> proxyProvideObjectMap(AppModule2 instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideObjectMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
