/*
 * Supplies the AgreementView held by a UserModule2, calling getAccount from get() or from the
 * static provideUser. If the module was constructed with a null view, every call throws
 * NullPointerException with the @Provides message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.AgreementView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFactory implements Factory<AgreementView> {
    private final UserModule2 module;

    public UserFactory(UserModule2 module) {
        this.module = module;
    }

    public static UserFactory create(UserModule2 module) {
        return new UserFactory(module);
    }

    public static AgreementView provideUser(UserModule2 module) {
        return Preconditions.checkNotNull(module.getAccount(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AgreementView get() {
        return Preconditions.checkNotNull(this.module.getAccount(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
