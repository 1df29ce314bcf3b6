/*
 * Builds a ModifyPasswordPresenter from a MessageView and a PairSendContract, resolved through
 * stored providers on each get() and combined by MessageModule.combine. The factory keeps the
 * providers, not their values. A provider that returns new objects therefore gives every presenter
 * its own view and contract.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairSendContract;
import com.pellador.training.presenter.ModifyPasswordPresenter;
import com.pellador.training.view.contract.MessageView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPasswordPresenterFactory implements Factory<ModifyPasswordPresenter> {
  private final MessageModule module;

  private final Provider<MessageView> sourceProvider;

  private final Provider<PairSendContract> secondaryProvider;

  public ModifyPasswordPresenterFactory(MessageModule module, Provider<MessageView> sourceProvider,
      Provider<PairSendContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    // Arguments are evaluated left to right, so the view provider is called first. An exception
    // from either provider skips combine.
    return provideModifyPasswordPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static ModifyPasswordPresenterFactory create(MessageModule module, Provider<MessageView> sourceProvider,
      Provider<PairSendContract> secondaryProvider) {
    return new ModifyPasswordPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static ModifyPasswordPresenter provideModifyPasswordPresenter(MessageModule instance, MessageView source,
      PairSendContract secondary) {
    // A null presenter from combine raises a NullPointerException.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
