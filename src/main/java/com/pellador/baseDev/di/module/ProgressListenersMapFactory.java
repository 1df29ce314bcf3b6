/*
 * Dagger factory for the map from String keys to lists of weakly held ProgressListener objects.
 * Each get() yields the new empty map that provideProgressListenersMap creates, and since that
 * module method is unscoped, separate injections receive separate maps.
 */
package com.pellador.baseDev.di.module;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.http.support.body.ProgressListener;

import java.lang.ref.WeakReference;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressListenersMapFactory implements Factory<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> {
  private final AppModule2 module;

  public ProgressListenersMapFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, List<WeakReference<ProgressListener>>> get() {
    return proxyProvideProgressListenersMap(module);
  }

  public static ProgressListenersMapFactory create(AppModule2 module) {
    return new ProgressListenersMapFactory(module);
  }

  public static SimpleArrayMap<String, List<WeakReference<ProgressListener>>> proxyProvideProgressListenersMap(AppModule2 instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProgressListenersMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
