/*
 * Supplies a CourseInfoView by returning DialogScreenModule.getView, through the static
 * provideUserStore or get(). A null value ends in a NullPointerException with the shown message.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.CourseInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserStoreFactory implements Factory<CourseInfoView> {
    private final DialogScreenModule module;

    public UserStoreFactory(final DialogScreenModule module) {
        this.module = module;
    }

    public static UserStoreFactory create(final DialogScreenModule module) {
        return new UserStoreFactory(module);
    }

    public static CourseInfoView provideUserStore(final DialogScreenModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Each call reads the module again. SessionPresenterFactory can take this factory as its
     * storeProvider.
     */
    @Override
    public CourseInfoView get() {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
