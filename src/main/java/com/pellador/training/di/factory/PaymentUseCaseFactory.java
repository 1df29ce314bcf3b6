/*
 * Produces a LoginPresenter2 by handing a LoginView and a QueueContract to
 * TagModule.provideRepository. The instance get() resolves both inputs through providers on every
 * call. The static providePaymentUseCase skips the providers and uses the values it is given.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.QueueContract;
import com.pellador.training.presenter.LoginPresenter2;
import com.pellador.training.view.contract.LoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentUseCaseFactory implements Factory<LoginPresenter2> {
    private final TagModule module;
    /**
     * PaymentFactory in this package produces this view type from the same module class.
     */
    private final Provider<LoginView> paymentProvider;
    private final Provider<QueueContract> paymentDataProvider;

    public PaymentUseCaseFactory(TagModule module, Provider<LoginView> paymentProvider, Provider<QueueContract> paymentDataProvider) {
        this.module = module;
        this.paymentProvider = paymentProvider;
        this.paymentDataProvider = paymentDataProvider;
    }

    public static PaymentUseCaseFactory create(TagModule module, Provider<LoginView> paymentProvider, Provider<QueueContract> paymentDataProvider) {
        return new PaymentUseCaseFactory(module, paymentProvider, paymentDataProvider);
    }

    public static LoginPresenter2 providePaymentUseCase(TagModule module, LoginView view, QueueContract contract) {
        return Preconditions.checkNotNull(module.provideRepository(view, contract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginPresenter2 get() {
        // paymentProvider runs before paymentDataProvider, and an exception from either stops the
        // call before the module is reached. A null module result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideRepository(this.paymentProvider.get(), this.paymentDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
