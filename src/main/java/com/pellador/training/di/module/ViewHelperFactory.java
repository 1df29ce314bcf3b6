/*
 * Supplies the PracticeErrorView held by an ItemModule, read through getSource, via an instance
 * bound to one module or a static method given the module.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.PracticeErrorView;

import dagger.internal.Preconditions;

public final class ViewHelperFactory implements dagger.internal.Factory<PracticeErrorView> {
    private final ItemModule module;

    public ViewHelperFactory(ItemModule module) {
        this.module = module;
    }

    public static ViewHelperFactory create(ItemModule module) {
        return new ViewHelperFactory(module);
    }

    public static PracticeErrorView provideViewHelper(ItemModule module) {
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PracticeErrorView get() {
        // Returns the view given to the ItemModule constructor; a null view throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
