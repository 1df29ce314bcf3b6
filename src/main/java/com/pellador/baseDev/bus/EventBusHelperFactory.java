/*
 * Dagger Factory for EventBusHelper: get() builds a new instance through the no-argument
 * constructor, then sets its options field from the provider. Each call therefore returns a
 * separate object unless a scoped binding wraps this factory.
 */
package com.pellador.baseDev.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBusHelperFactory implements Factory<EventBusHelper> {
  private final Provider<BusOptions> optionsProvider;

  public EventBusHelperFactory(Provider<BusOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public EventBusHelper get() {
    EventBusHelper instance = newInstance();
    EventBusHelperMembersInjector.injectOptions(instance, optionsProvider.get());
    return instance;
  }

  public static EventBusHelperFactory create(Provider<BusOptions> optionsProvider) {
    return new EventBusHelperFactory(optionsProvider);
  }

  public static EventBusHelper newInstance() {
    return new EventBusHelper();
  }
}
