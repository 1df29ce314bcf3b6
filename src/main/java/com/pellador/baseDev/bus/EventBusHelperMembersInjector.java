/*
 * Sets the package-private options field of an existing EventBusHelper from a BusOptions provider.
 * injectMembers pulls a value on every call, and the static injectOptions is also what the factory
 * calls after construction.
 */
package com.pellador.baseDev.bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventBusHelperMembersInjector implements MembersInjector<EventBusHelper> {
  private final Provider<BusOptions> optionsProvider;

  public EventBusHelperMembersInjector(Provider<BusOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public void injectMembers(EventBusHelper instance) {
    injectOptions(instance, optionsProvider.get());
  }

  public static MembersInjector<EventBusHelper> create(Provider<BusOptions> optionsProvider) {
    return new EventBusHelperMembersInjector(optionsProvider);
  }

  public static void injectOptions(EventBusHelper instance, BusOptions options) {
    instance.options = options;
  }
}
