/*
 * Wires a PracticeErrorFragment from a required ItemModule. The presenter comes from a factory fed
 * by the PracticeErrorView and DefaultContract providers, and a LinearLayoutManager comes from a
 * factory fed by a Context provider. DoubleCheck wraps every provider, so each value is created at
 * most once per component instance. inject fetches the presenter right away but passes the layout
 * manager as a Lazy, which defers its construction until the fragment calls get.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.e.a.l2.contract.DefaultContract;
import com.pellador.training.presenter.PracticeErrorPresenter;
import com.pellador.training.view.contract.PracticeErrorView;
import com.pellador.training.di.module.HelperFactory;
import com.pellador.training.di.module.ItemContextFactory;
import com.pellador.training.di.module.ItemModule;
import com.pellador.training.di.module.ListLayoutManagerFactory;
import com.pellador.training.di.module.QuizRepositoryFactory;
import com.pellador.training.di.module.ViewHelperFactory;
import com.pellador.training.mvp.view.fragment.PracticeErrorFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.PracticeErrorFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PracticeErrorComponentImpl implements PracticeErrorComponent {
  private Provider<DefaultContract> repositoryProvider;

  private Provider<PracticeErrorPresenter> presenterProvider;

  /**
   * Holds the PracticeErrorView binding, which is passed as the presenter factory's first provider
   * argument.
   */
  private Provider<PracticeErrorView> modelProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<Context> contextProvider;

  private PracticeErrorComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.modelProvider =
        DoubleCheck.provider(ViewHelperFactory.create(builder.module));

    this.repositoryProvider =
        DoubleCheck.provider(HelperFactory.create(builder.module));

    // Needs modelProvider and repositoryProvider already assigned above; if this line moved
    // earlier, the factory would capture null references.
    this.presenterProvider =
        DoubleCheck.provider(QuizRepositoryFactory.create(builder.module, modelProvider, repositoryProvider));

    this.contextProvider =
        DoubleCheck.provider(ItemContextFactory.create(builder.module));

    this.layoutManagerProvider =
        DoubleCheck.provider(ListLayoutManagerFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(PracticeErrorFragment fragment) {
    injectFragment(fragment);
  }

  private PracticeErrorFragment injectFragment(PracticeErrorFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // The Lazy wraps the cached provider, so no LinearLayoutManager is built until the fragment
    // first calls get, and later calls return that same one.
    PracticeErrorFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  public static final class Builder {
    private ItemModule module;

    private Builder() {}

    public PracticeErrorComponent build() {
      if (module == null) {
        throw new IllegalStateException(ItemModule.class.getCanonicalName() + " must be set");
      }
      return new PracticeErrorComponentImpl(this);
    }

    /**
     * A null module fails here with a NullPointerException; never calling this makes build throw
     * an IllegalStateException instead.
     */
    public Builder setModule(ItemModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
