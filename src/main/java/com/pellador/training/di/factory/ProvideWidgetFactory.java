/*
 * Supplies a CustomDialog for Dagger by taking an Android Context from its provider and passing it
 * to PromptModule.provideDialog. Each get() queries the provider and calls the module again, so no
 * dialog is kept here.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWidgetFactory implements Factory<CustomDialog> {
  private final PromptModule module;

  private final Provider<Context> contextProvider;

  public ProvideWidgetFactory(PromptModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomDialog get() {
    return provideInstance(module, contextProvider.get());
  }

  public static ProvideWidgetFactory create(PromptModule module, Provider<Context> contextProvider) {
    return new ProvideWidgetFactory(module, contextProvider);
  }

  /**
   * Usable with a Context already in hand; a null dialog throws NullPointerException with the
   * message below.
   */
  public static CustomDialog provideInstance(PromptModule module, Context context) {
    return Preconditions.checkNotNull(module.provideDialog(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
