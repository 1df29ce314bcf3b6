/*
 * Supplies an ExamListView2 by returning DetailScreenModule.getView, through either the static
 * providePreferenceStore or get(). A null value raises a NullPointerException with the shown
 * message.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ExamListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceStoreFactory implements Factory<ExamListView2> {
    private final DetailScreenModule module;

    public PreferenceStoreFactory(final DetailScreenModule module) {
        this.module = module;
    }

    public static PreferenceStoreFactory create(final DetailScreenModule module) {
        return new PreferenceStoreFactory(module);
    }

    public static ExamListView2 providePreferenceStore(final DetailScreenModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Nothing is cached, so every call reads the module again and the null check runs each time.
     */
    @Override
    public ExamListView2 get() {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
