/*
 * Hands out the ProfessionAltView that FragmentModule was constructed with. Both get() and the
 * static provideFragmentView call provideFragmentView on the module.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ProfessionAltView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentViewFactory implements Factory<ProfessionAltView> {
  private final FragmentModule module;

  public FragmentViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ProfessionAltView get() {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentViewFactory create(FragmentModule module) {
    return new FragmentViewFactory(module);
  }

  public static ProfessionAltView provideFragmentView(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
