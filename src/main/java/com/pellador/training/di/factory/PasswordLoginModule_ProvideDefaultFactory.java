/*
 * Produces the UploadApi from PasswordLoginModule.provideDefault, which builds a new LoginApi on
 * every call. get() uses the module held since construction, while proxyProvide takes a module
 * argument. The null check cannot fail with the shown provideDefault, because it returns a freshly
 * constructed object.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.UploadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginModule_ProvideDefaultFactory implements Factory<UploadApi> {
  private final PasswordLoginModule module;

  public PasswordLoginModule_ProvideDefaultFactory(PasswordLoginModule module) {
    this.module = module;
  }

  public static PasswordLoginModule_ProvideDefaultFactory create(PasswordLoginModule module) {
    return new PasswordLoginModule_ProvideDefaultFactory(module);
  }

  public static UploadApi proxyProvide(PasswordLoginModule module) {
    return Preconditions.checkNotNull(module.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadApi get() {
    return Preconditions.checkNotNull(this.module.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
