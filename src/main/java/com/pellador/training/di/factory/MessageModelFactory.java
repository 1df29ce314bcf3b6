/*
 * Supplies a PairSendContract by calling MessageModule.provideDefault on every get().
 * ModifyPasswordPresenterFactory takes this same type as the second input to its presenter.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairSendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModelFactory implements Factory<PairSendContract> {
  private final MessageModule module;

  public MessageModelFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public PairSendContract get() {
    return provideMessageModel(module);
  }

  public static MessageModelFactory create(MessageModule module) {
    return new MessageModelFactory(module);
  }

  public static PairSendContract provideMessageModel(MessageModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
