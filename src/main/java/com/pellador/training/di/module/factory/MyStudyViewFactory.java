/*
 * Exposes the MyStudyView from UserModule3 to Dagger: get() calls provideChecked, which returns
 * module.getRepository() or throws NullPointerException if it is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.MyStudyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.factory.UserModule3;

public final class MyStudyViewFactory implements Factory<MyStudyView> {
  private final UserModule3 module;

  public MyStudyViewFactory(UserModule3 module) {
    this.module = module;
  }

  @Override
  public MyStudyView get() {
    return provideChecked(module);
  }

  public static MyStudyViewFactory create(UserModule3 module) {
    return new MyStudyViewFactory(module);
  }

  public static MyStudyView provideChecked(
      UserModule3 module) {
    // No value is kept between calls; each get() reaches the module again.
    return Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
