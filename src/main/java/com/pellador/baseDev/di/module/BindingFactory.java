/*
 * Dagger factory for the EventPublisher binding: get() pulls an EventBusHelper from its provider
 * and passes it through AppModule2.provideRepository. The static helper lets callers run the same
 * path with an instance they already hold.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.bus.EventBusHelper;
import com.pellador.baseDev.bus.publisher.EventPublisher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingFactory implements Factory<EventPublisher> {
    private final AppModule2 module;

    private final Provider<EventBusHelper> repositoryProvider;

    public BindingFactory(AppModule2 module, Provider<EventBusHelper> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventPublisher get() {
        return proxyProvideRepository(module, repositoryProvider.get());
    }

    public static BindingFactory create(AppModule2 module, Provider<EventBusHelper> repositoryProvider) {
        return new BindingFactory(module, repositoryProvider);
    }

    public static EventPublisher proxyProvideRepository(AppModule2 instance, EventBusHelper repository) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(instance.provideRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
