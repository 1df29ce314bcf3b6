/*
 * Supplies the FeedbackView held by a CartModule3, through the instance get() or the static
 * provideCart, both of which read module.getSource(). A NullPointerException carrying the
 * @Provides message is thrown whenever the module holds null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.FeedbackView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartFactory implements Factory<FeedbackView> {
    private final CartModule3 module;

    public CartFactory(CartModule3 module) {
        this.module = module;
    }

    public static CartFactory create(CartModule3 module) {
        return new CartFactory(module);
    }

    public static FeedbackView provideCart(CartModule3 module) {
        // Does the same null check as get(), but on a module the caller passes in, so no factory
        // instance is needed.
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackView get() {
        return Preconditions.checkNotNull(this.module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
