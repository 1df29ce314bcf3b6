/*
 * Hands out the MyQuestionView from CartModule.provideMyQuestionView, either via get() on the
 * module passed at construction or via the static proxyProvide with a module argument.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the given
 * message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.MyQuestionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideMyQuestionViewFactory implements Factory<MyQuestionView> {
  private final CartModule module;

  public CartModule_ProvideMyQuestionViewFactory(CartModule module) {
    this.module = module;
  }

  public static CartModule_ProvideMyQuestionViewFactory create(CartModule module) {
    return new CartModule_ProvideMyQuestionViewFactory(module);
  }

  public static MyQuestionView proxyProvide(CartModule module) {
    return Preconditions.checkNotNull(module.provideMyQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyQuestionView get() {
    // Each call reaches the module again, so any reuse of the view is up to the module.
    return Preconditions.checkNotNull(this.module.provideMyQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
