/*
 * Supplies the ExamResultView2 held by ExamResultModule by calling its getBinding on every request
 * and throwing if that returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ExamResultView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.ExamResultModule;

public final class ExamResultViewFactory implements Factory<ExamResultView2> {
    private final ExamResultModule module;

    public ExamResultViewFactory(ExamResultModule module) {
        this.module = module;
    }

    @Override
    public ExamResultView2 get() {
        // Calls getBinding again each time; a null view raises NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module only; getBinding is not called until get().
     */
    public static ExamResultViewFactory create(ExamResultModule module) {
        return new ExamResultViewFactory(module);
    }

    /**
     * Proxies {@link ExamResultModule#getBinding()}.
     */
    public static ExamResultView2 proxyProvides(ExamResultModule instance) {
        // Static form of get() for callers holding the module.
        return Preconditions.checkNotNull(instance.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
