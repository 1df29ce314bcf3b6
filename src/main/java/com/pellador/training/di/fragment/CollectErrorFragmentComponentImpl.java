/*
 * Builds and caches the objects a CollectErrorFragment needs, starting from a SessionModule. A
 * caller gets a builder from builder(), supplies the module with setModule, calls build, and then
 * passes each fragment to inject. initialize creates three providers: one for the view and one for
 * the contract, both of which feed the presenter provider. Because every provider is cached, one
 * component gives the same presenter to every fragment it injects.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.view.contract.CollectErrorView;
import com.pellador.training.e.a.l2.contract.PairPageContract;
import com.pellador.training.presenter.CollectPresenter;
import com.pellador.training.di.module.AccountServiceFactory;
import com.pellador.training.di.module.SessionModule;
import com.pellador.training.di.module.SessionRepositoryFactory;
import com.pellador.training.di.module.SessionServiceFactory;
import com.pellador.training.mvp.view.fragment.CollectErrorFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectErrorFragmentComponentImpl implements CollectErrorComponent {
  private Provider<CollectErrorView> remoteDataProvider;

  private Provider<PairPageContract> remoteSourceProvider;

  private Provider<CollectPresenter> presenterProvider;

  private CollectErrorFragmentComponentImpl(CollectErrorFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static CollectErrorFragmentComponentBuilder builder() {
    return new CollectErrorFragmentComponentBuilder();
  }

  private void initialize(final CollectErrorFragmentComponentBuilder builder) {
    // Wrapping the factory in DoubleCheck.provider makes the first value it creates the one
    // returned by every later get on this component.
    this.remoteDataProvider = DoubleCheck.provider(SessionRepositoryFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(SessionServiceFactory.create(builder.module));

    // This must follow both assignments above. The factory receives the provider references as
    // they stand now, so moving this line up would hand it null fields.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountServiceFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));
  }

  private CollectErrorFragment injectFragment(CollectErrorFragment instance) {
    // The first injection creates the presenter, and each later injection receives that same
    // cached object.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CollectErrorFragment fragment) {
    injectFragment(fragment);
  }

  public static final class CollectErrorFragmentComponentBuilder {
    private SessionModule module;

    private CollectErrorFragmentComponentBuilder() {}

    public CollectErrorComponent build() {
      // build refuses to run until setModule has been called, because every factory in initialize
      // reads builder.module.
      if (module == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      return new CollectErrorFragmentComponentImpl(this);
    }

    public CollectErrorFragmentComponentBuilder setModule(SessionModule module) {
      // A null module fails here with a NullPointerException instead of reaching build. A second
      // call replaces the module set earlier.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
