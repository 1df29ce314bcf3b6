/*
 * Returns the PracticeQuestionView stored in an ItemScreenModule through getView(), so every call
 * yields that same instance. If the module was constructed with a null view, the call throws a
 * NullPointerException with a fixed message.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.PracticeQuestionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemViewFactory implements Factory<PracticeQuestionView> {
    private final ItemScreenModule module;

    public ItemViewFactory(ItemScreenModule module) {
        this.module = module;
    }

    public static ItemViewFactory create(ItemScreenModule module) {
        return new ItemViewFactory(module);
    }

    public static PracticeQuestionView proxyProvideItemView(ItemScreenModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PracticeQuestionView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
