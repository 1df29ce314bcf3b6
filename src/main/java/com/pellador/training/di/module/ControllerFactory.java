/*
 * Supplies the QuestionView an AdapterModule holds, read through getSource; the instance get and
 * the static provideController perform the same null-checked read.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.QuestionView;

import dagger.internal.Preconditions;

public final class ControllerFactory implements dagger.internal.Factory<QuestionView> {
    private final AdapterModule module;

    public ControllerFactory(AdapterModule module) {
        this.module = module;
    }

    public static ControllerFactory create(AdapterModule module) {
        return new ControllerFactory(module);
    }

    public static QuestionView provideController(AdapterModule module) {
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionView get() {
        // The view handed to the AdapterModule constructor comes back here unchanged; if it was
        // null, this throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
