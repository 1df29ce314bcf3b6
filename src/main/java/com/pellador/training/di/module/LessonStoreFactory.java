/*
 * Supplies a LearnView by returning GridScreenModule.getView, through the static
 * provideLessonStore or get(). It throws a NullPointerException with the shown message when that
 * value is null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.LearnView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonStoreFactory implements Factory<LearnView> {
    private final GridScreenModule module;

    public LessonStoreFactory(final GridScreenModule module) {
        this.module = module;
    }

    public static LessonStoreFactory create(final GridScreenModule module) {
        return new LessonStoreFactory(module);
    }

    public static LearnView provideLessonStore(final GridScreenModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * No value is kept between calls, so each get() asks the module again.
     */
    @Override
    public LearnView get() {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
