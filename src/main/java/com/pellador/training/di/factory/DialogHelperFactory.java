/*
 * Dagger Factory whose ChoosePhotoDialogFragment comes from ContextModule2.provideToast. The
 * module is called again on every request, so any reuse of one fragment depends on that method
 * alone. A null result raises NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.mvp.view.widget.ChoosePhotoDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogHelperFactory implements Factory<ChoosePhotoDialogFragment> {
  private final ContextModule2 module;

  public DialogHelperFactory(ContextModule2 module) {
    this.module = module;
  }

  public static DialogHelperFactory create(ContextModule2 module) {
    return new DialogHelperFactory(module);
  }

  /**
   * Static variant taking the module as an argument, with the same null check as get().
   */
  public static ChoosePhotoDialogFragment provideDialogHelper(ContextModule2 module) {
    return Preconditions.checkNotNull(module.provideToast(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChoosePhotoDialogFragment get() {
    return Preconditions.checkNotNull(module.provideToast(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
