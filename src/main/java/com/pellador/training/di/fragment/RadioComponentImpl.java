/*
 * Supplies a RadioFragment with a PracticePresenter2 built from an ItemScreenModule and two cached
 * providers, one for the PracticeQuestionView and one for the PairUpdateContract. The Builder's
 * itemScreenModule must be called before build. Construction only wires the providers; the
 * presenter itself is first created when inject asks for it.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.e.a.l2.contract.PairUpdateContract;
import com.pellador.training.presenter.PracticePresenter2;
import com.pellador.training.view.contract.PracticeQuestionView;
import com.pellador.training.di.module.ItemModelFactory;
import com.pellador.training.di.module.ItemPresenterFactory;
import com.pellador.training.di.module.ItemScreenModule;
import com.pellador.training.di.module.ItemViewFactory;
import com.pellador.training.mvp.view.fragment.RadioFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class RadioComponentImpl implements RadioComponent {
  private Provider<PairUpdateContract> remoteSourceProvider;

  private Provider<PracticeQuestionView> viewProvider;

  private Provider<PracticePresenter2> presenterProvider;

  private RadioComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter wiring comes last because ItemPresenterFactory.create takes viewProvider and
   * remoteSourceProvider, which would still be null if they were assigned afterwards.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(ItemViewFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(ItemModelFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ItemPresenterFactory.create(builder.module, viewProvider, remoteSourceProvider));
  }

  @Override
  public void inject(RadioFragment fragment) {
    injectFragment(fragment);
  }

  private RadioFragment injectFragment(RadioFragment instance) {
    // DoubleCheck caches the first presenter, so repeated injects through this component share it.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ItemScreenModule module;

    private Builder() {}

    /**
     * Throws unless itemScreenModule was called, because the module has no default.
     */
    public RadioComponent build() {
      if (module == null) {
        throw new IllegalStateException(ItemScreenModule.class.getCanonicalName() + " must be set");
      }
      return new RadioComponentImpl(this);
    }

    /**
     * checkNotNull throws a NullPointerException for a null argument, and calling again replaces
     * the stored module.
     */
    public Builder itemScreenModule(ItemScreenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
