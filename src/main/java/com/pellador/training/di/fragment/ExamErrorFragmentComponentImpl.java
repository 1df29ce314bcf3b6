/*
 * Creates and caches the collaborators of an ExamErrorFragment, all drawn from one ActivityModule.
 * The required sequence is builder(), setModule, build, and then inject for each fragment
 * instance. initialize sets up view and contract providers that feed the presenter provider, plus
 * a context provider that feeds the layout manager provider. During injection the presenter is
 * resolved right away, and the layout manager is handed over as a Lazy to be built on demand.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.ErrorView;
import com.pellador.training.e.a.l2.contract.QuestionApi;
import com.pellador.training.presenter.ErrorPresenter;
import com.pellador.training.di.module.ActivityContextFactory;
import com.pellador.training.di.module.ActivityModelFactory;
import com.pellador.training.di.module.ActivityModule;
import com.pellador.training.di.module.ActivityViewFactory;
import com.pellador.training.di.module.ConfigPresenterFactory;
import com.pellador.training.di.module.FeedLayoutManagerFactory;
import com.pellador.training.mvp.view.fragment.ExamErrorFragment;
import com.pellador.training.mvp.view.fragment.ExamErrorFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamErrorFragmentComponentImpl implements ExamErrorComponent {
  private Provider<ErrorView> remoteDataProvider;

  private Provider<QuestionApi> remoteSourceProvider;

  private Provider<ErrorPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private ExamErrorFragmentComponentImpl(ExamErrorFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static ExamErrorFragmentComponentBuilder builder() {
    return new ExamErrorFragmentComponentBuilder();
  }

  private void initialize(final ExamErrorFragmentComponentBuilder builder) {
    // DoubleCheck caches the first view instance, so repeated get calls return that object.
    this.remoteDataProvider = DoubleCheck.provider(ActivityViewFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(ActivityModelFactory.create(builder.module));

    // This must run after both providers it takes are assigned. The factory captures the
    // references passed now, so earlier placement would give it null.
    this.presenterProvider =
        DoubleCheck.provider(
            ConfigPresenterFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(ActivityContextFactory.create(builder.module));

    // This uses contextProvider, which is why that provider is assigned one statement before.
    this.layoutManagerProvider =
        DoubleCheck.provider(FeedLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private ExamErrorFragment injectFragment(ExamErrorFragment instance) {
    // This get builds the presenter on the first injection and reuses it on every later one.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy defers building the layout manager until the fragment calls get. Because
    // the underlying provider caches, all calls return one manager.
    ExamErrorFragmentMembersInjector.injectLayoutManager(
        instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(ExamErrorFragment fragment) {
    injectFragment(fragment);
  }

  public static final class ExamErrorFragmentComponentBuilder {
    private ActivityModule module;

    private ExamErrorFragmentComponentBuilder() {}

    public ExamErrorComponent build() {
      // A missing ActivityModule is reported as an IllegalStateException at build time rather than
      // surfacing inside a factory.
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new ExamErrorFragmentComponentImpl(this);
    }

    public ExamErrorFragmentComponentBuilder setModule(ActivityModule module) {
      // Preconditions.checkNotNull turns a null argument into an immediate NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
