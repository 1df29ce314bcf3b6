package com.pellador.baseDev.bus;

import i.g_2;

import javax.inject.Provider;

public final class EventBusHelperMembersInjector implements g_2<EventBusHelper> {
  private final Provider<BusOptions> optionsProvider;

  public EventBusHelperMembersInjector(Provider<BusOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public void a(EventBusHelper instance) {
    injectOptions(instance, optionsProvider.get());
  }

  public static g_2<EventBusHelper> create(Provider<BusOptions> optionsProvider) {
    return new EventBusHelperMembersInjector(optionsProvider);
  }

  /**
   * Writes the field directly, so EventBusHelper.options must stay non-private and this class must
   * stay in the same package.
   */
  public static void injectOptions(EventBusHelper instance, BusOptions options) {
    instance.options = options;
  }
}
