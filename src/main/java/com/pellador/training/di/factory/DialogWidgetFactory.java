/*
 * Dagger Factory for CustomDialog that passes a Context to ContextModule2.provideLoadingDialog.
 * The Context comes from a Provider captured at construction, and a null dialog causes a
 * NullPointerException.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import com.pellador.training.mvp.view.widget.CustomDialog;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogWidgetFactory implements Factory<CustomDialog> {
  private final ContextModule2 module;

  private final Provider<Context> contextProvider;

  /**
   * The Context provider is stored as given and only queried inside get(), once per call.
   */
  public DialogWidgetFactory(ContextModule2 module, Provider<Context> context) {
    this.module = module;
    this.contextProvider = context;
  }

  public static DialogWidgetFactory create(ContextModule2 module, Provider<Context> context) {
    return new DialogWidgetFactory(module, context);
  }

  /**
   * Accepts an already-resolved Context, bypassing the provider entirely.
   */
  public static CustomDialog provideDialogWidget(ContextModule2 module, Context context) {
    return Preconditions.checkNotNull(module.provideLoadingDialog(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomDialog get() {
    // The Context itself is not null-checked here; only the returned dialog is.
    return Preconditions.checkNotNull(module.provideLoadingDialog(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
