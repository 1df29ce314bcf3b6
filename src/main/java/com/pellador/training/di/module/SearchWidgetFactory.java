/*
 * Supplies a CustomDialog by calling ListModule2.providePromptDialog with a Context.
 */
package com.pellador.training.di.module;

import android.content.Context;

import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchWidgetFactory implements Factory<CustomDialog> {
  private final ListModule2 module;

  /**
   * Resolved inside each get(), so the dialog is built on the Context the provider returns at that
   * call.
   */
  private final Provider<Context> contextProvider;

  public SearchWidgetFactory(ListModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomDialog get() {
    // providePromptDialog decides whether the dialog is new or shared. A null result raises
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.providePromptDialog(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchWidgetFactory create(ListModule2 module, Provider<Context> contextProvider) {
    return new SearchWidgetFactory(module, contextProvider);
  }

  /**
   * For callers that already hold the Context, so no provider is consulted.
   */
  public static CustomDialog provideSearchWidget(ListModule2 instance, Context param) {
    return Preconditions.checkNotNull(instance.providePromptDialog(param), "Cannot return null from a non-@Nullable @Provides method");
  }
}
