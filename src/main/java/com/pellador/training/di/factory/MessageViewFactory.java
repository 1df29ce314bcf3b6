/*
 * Supplies a MessageView from MessageModule.getDelegate. This is the view type that
 * ModifyPasswordPresenterFactory passes first to combine, and the factory holds only the module.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewFactory implements Factory<MessageView> {
  private final MessageModule module;

  public MessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageView get() {
    return provideMessageView(module);
  }

  public static MessageViewFactory create(MessageModule module) {
    return new MessageViewFactory(module);
  }

  public static MessageView provideMessageView(MessageModule instance) {
    // A null view is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
