/*
 * Creates MessageDetailPresenter objects. It takes a MessageDetailView and a ValueFetchContract
 * from two providers and passes them to MessageDetailModule.provideBinding. The module builds the
 * presenter, and this class only enforces that the result is not null. proxyProvides performs the
 * same call with values the caller supplies.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ValueFetchContract;
import com.pellador.training.presenter.MessageDetailPresenter;
import com.pellador.training.view.contract.MessageDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.MessageDetailModule;

public final class MessageDetailPresenterFactory implements Factory<MessageDetailPresenter> {
    private final MessageDetailModule module;

    /**
     * Provides the view, the first provideBinding parameter.
     */
    private final Provider<MessageDetailView> firstProvider;

    /**
     * Provides the fetch contract, the second provideBinding parameter.
     */
    private final Provider<ValueFetchContract> secondProvider;

    public MessageDetailPresenterFactory(MessageDetailModule module,
            Provider<MessageDetailView> firstProvider, Provider<ValueFetchContract> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public MessageDetailPresenter get() {
        // Resolves the view and then the contract on every call; a null presenter raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores references only, without resolving any provider.
     */
    public static MessageDetailPresenterFactory create(MessageDetailModule module,
            Provider<MessageDetailView> firstProvider, Provider<ValueFetchContract> secondProvider) {
        return new MessageDetailPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link MessageDetailModule#provideBinding(MessageDetailView, MessageDetailApi)}.
     */
    public static MessageDetailPresenter proxyProvides(MessageDetailModule instance,
            MessageDetailView dataModel, ValueFetchContract apiService) {
        // Direct variant of get() with both arguments already in hand.
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
