/*
 * Creates a CustomDialog through SettingsModule.provideLoadingDialog, supplying a Context from a
 * separate Provider. get resolves that Context at each call, whereas the static provideWidget is
 * given the Context directly; both throw NullPointerException if the module returns null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetFactory implements dagger.internal.Factory<CustomDialog> {
    private final SettingsModule module;
    private final Provider<Context> contextProvider;

    public WidgetFactory(SettingsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static WidgetFactory create(SettingsModule module, Provider<Context> contextProvider) {
        return new WidgetFactory(module, contextProvider);
    }

    public static CustomDialog provideWidget(SettingsModule module, Context context) {
        return Preconditions.checkNotNull(module.provideLoadingDialog(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CustomDialog get() {
        // The Context is fetched first and passed as is; only the dialog is null-checked.
        return Preconditions.checkNotNull(module.provideLoadingDialog(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
