/*
 * Implements ExchangeFragmentComponent, giving an ExchangeFragment a presenter and a
 * LinearLayoutManager derived from one AdapterModule. The required order is builder(), setModule,
 * build, and then inject for each fragment. initialize wires five cached providers: view and
 * IndexContract providers feed the presenter, and a Context provider feeds the layout manager. The
 * presenter is resolved during injection, while the layout manager is passed as a Lazy and built
 * only when the fragment asks for it.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.QuestionView;
import com.pellador.training.e.a.l2.contract.IndexContract;
import com.pellador.training.presenter.QuestionPresenter;
import com.pellador.training.di.module.AdapterContextFactory;
import com.pellador.training.di.module.AdapterModule;
import com.pellador.training.di.module.ControllerFactory;
import com.pellador.training.di.module.DetailLayoutManagerFactory;
import com.pellador.training.di.module.ReportRepositoryFactory2;
import com.pellador.training.di.module.ServiceFactory;
import com.pellador.training.mvp.view.fragment.ExchangeFragment;
import com.pellador.training.mvp.view.fragment.ExchangeFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeFragmentComponentImpl implements ExchangeFragmentComponent {
  private Provider<QuestionView> remoteDataProvider;

  private Provider<IndexContract> remoteSourceProvider;

  private Provider<QuestionPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private ExchangeFragmentComponentImpl(ExchangeFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static ExchangeFragmentComponentBuilder builder() {
    return new ExchangeFragmentComponentBuilder();
  }

  private void initialize(final ExchangeFragmentComponentBuilder builder) {
    // Each provider is wrapped in DoubleCheck, so this component keeps one view instance.
    this.remoteDataProvider = DoubleCheck.provider(ControllerFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(ServiceFactory.create(builder.module));

    // This depends on the two providers assigned above. The factory holds the references passed
    // now, so moving this earlier would pass null.
    this.presenterProvider =
        DoubleCheck.provider(
            ReportRepositoryFactory2.create(
                builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(AdapterContextFactory.create(builder.module));

    // contextProvider must already be set, because the factory captures it here.
    this.layoutManagerProvider =
        DoubleCheck.provider(DetailLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private ExchangeFragment injectFragment(ExchangeFragment instance) {
    // Calling get forces presenter creation at injection time. Later injections receive the cached
    // object.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // The Lazy creates the layout manager and its context on the fragment's first get, and every
    // later call returns that same manager.
    ExchangeFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(ExchangeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class ExchangeFragmentComponentBuilder {
    private AdapterModule module;

    private ExchangeFragmentComponentBuilder() {}

    public ExchangeFragmentComponent build() {
      // build guards against a missing AdapterModule with an IllegalStateException, since
      // initialize needs it in every factory call.
      if (module == null) {
        throw new IllegalStateException(AdapterModule.class.getCanonicalName() + " must be set");
      }
      return new ExchangeFragmentComponentImpl(this);
    }

    public ExchangeFragmentComponentBuilder setModule(AdapterModule module) {
      // A null module throws a NullPointerException immediately instead of failing later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
