/*
 * Builds the CustomDialog binding by resolving a Context from a provider and passing it to
 * DialogScreenModule.provideMessageDialog. get() resolves the Context on each call and caches
 * nothing, so repeated unscoped injections get dialogs as the module produces them.
 */
package com.pellador.training.di.module;

import android.content.Context;

import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory implements Factory<CustomDialog> {
    private final DialogScreenModule module;

    /**
     * Resolved lazily in get(), so the Context binding need not be ready when the component
     * creates this factory.
     */
    private final Provider<Context> contextProvider;

    public LoadingDialogFactory(DialogScreenModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomDialog get() {
        return proxyProvideLoadingDialog(module, contextProvider.get());
    }

    public static LoadingDialogFactory create(DialogScreenModule module, Provider<Context> contextProvider) {
        return new LoadingDialogFactory(module, contextProvider);
    }

    /**
     * Calls provideMessageDialog, not a method named after loading. Any change to the dialog's
     * setup belongs in that module method.
     */
    public static CustomDialog proxyProvideLoadingDialog(DialogScreenModule instance,
                                                         Context context) {
        // Throws NullPointerException when the module returns no dialog.
        return Preconditions.checkNotNull(instance.provideMessageDialog(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
