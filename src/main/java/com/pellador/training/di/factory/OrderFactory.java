/*
 * Supplies a CourseDetailView by calling CartModule2.provideLocalSource, through get() on the
 * stored module or through the static provideOrder. Nothing is cached, and a null from the module
 * becomes a NullPointerException with the @Provides message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.CourseDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFactory implements Factory<CourseDetailView> {
    private final CartModule2 module;

    public OrderFactory(CartModule2 module) {
        this.module = module;
    }

    public static OrderFactory create(CartModule2 module) {
        return new OrderFactory(module);
    }

    public static CourseDetailView provideOrder(CartModule2 module) {
        return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseDetailView get() {
        return Preconditions.checkNotNull(this.module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
