/*
 * Supplies the FormalExamView from ProfileModule.provideView, through get() on the stored module
 * or the static proxyProvide with a module argument. A null view throws a NullPointerException
 * with the fixed message rather than being returned.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.FormalExamView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory<FormalExamView> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProfileModule_ProvideViewFactory create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }

  public static FormalExamView proxyProvide(ProfileModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FormalExamView get() {
    // The module is consulted on every call, and nothing is kept.
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
