/*
 * Returns the ChoiceView stored in a ListScreenModule through getView(), so each call hands back
 * that same instance. A null view throws a NullPointerException with a fixed message.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ChoiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewFactory implements Factory<ChoiceView> {
    private final ListScreenModule module;

    public ListViewFactory(ListScreenModule module) {
        this.module = module;
    }

    public static ListViewFactory create(ListScreenModule module) {
        return new ListViewFactory(module);
    }

    public static ChoiceView proxyProvideListView(ListScreenModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChoiceView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
