/*
 * Supplies the TeacherDetailView that AddressModule.provideTeacherDetailView returns, either
 * through get() on a held module or through the static proxyProvide given a module. A null from
 * the module throws a NullPointerException with the fixed message instead of being passed on.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.TeacherDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModule_ProvideTeacherDetailViewFactory implements Factory<TeacherDetailView> {
  private final AddressModule module;

  public AddressModule_ProvideTeacherDetailViewFactory(AddressModule module) {
    this.module = module;
  }

  public static AddressModule_ProvideTeacherDetailViewFactory create(AddressModule module) {
    return new AddressModule_ProvideTeacherDetailViewFactory(module);
  }

  public static TeacherDetailView proxyProvide(AddressModule module) {
    return Preconditions.checkNotNull(module.provideTeacherDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TeacherDetailView get() {
    // Calls the module each time, and nothing is cached here.
    return Preconditions.checkNotNull(this.module.provideTeacherDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
