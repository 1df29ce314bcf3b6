/*
 * Supplies a CustomDialog by calling PromptModule.providePromptDialog with a Context.
 */
package com.pellador.training.di.module;

import android.content.Context;

import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerWidgetFactory implements Factory<CustomDialog> {
  private final PromptModule module;

  /**
   * Read inside each get(), so each dialog receives the Context the provider returns at that call.
   */
  private final Provider<Context> contextProvider;

  public RecyclerWidgetFactory(PromptModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomDialog get() {
    // Each call asks the module for a dialog; whether it is new or shared is up to
    // providePromptDialog. A null dialog throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.providePromptDialog(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecyclerWidgetFactory create(PromptModule module, Provider<Context> contextProvider) {
    return new RecyclerWidgetFactory(module, contextProvider);
  }

  public static CustomDialog provideRecyclerWidget(PromptModule instance, Context param) {
    return Preconditions.checkNotNull(instance.providePromptDialog(param), "Cannot return null from a non-@Nullable @Provides method");
  }
}
