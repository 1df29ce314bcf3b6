/*
 * Obtains the PracticeCorrectionView by calling DialogModule.provideDialogView on each get(). This
 * factory stores nothing itself, so any reuse of the view depends on the module. A null return
 * throws a NullPointerException with a fixed message instead of reaching the presenter.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.PracticeCorrectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewFactory implements Factory<PracticeCorrectionView> {
    private final DialogModule module;

    public ServiceViewFactory(DialogModule module) {
        this.module = module;
    }

    public static ServiceViewFactory create(DialogModule module) {
        return new ServiceViewFactory(module);
    }

    public static PracticeCorrectionView proxyProvideServiceView(DialogModule instance) {
        return Preconditions.checkNotNull(instance.provideDialogView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PracticeCorrectionView get() {
        return Preconditions.checkNotNull(this.module.provideDialogView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
