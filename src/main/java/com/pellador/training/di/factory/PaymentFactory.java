/*
 * Supplies a LoginView from TagModule.provideLocalSource, either through get() on the module given
 * at construction or through the static providePayment. The module is asked again on each call,
 * and a null answer throws NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.LoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFactory implements Factory<LoginView> {
    private final TagModule module;

    public PaymentFactory(TagModule module) {
        this.module = module;
    }

    public static PaymentFactory create(TagModule module) {
        return new PaymentFactory(module);
    }

    public static LoginView providePayment(TagModule module) {
        return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginView get() {
        return Preconditions.checkNotNull(this.module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
