/*
 * Produces the presenter and LinearLayoutManager for a CoursewareClassFragment from a single
 * ListModule. Callers must go through builder(), setModule and build before calling inject on each
 * fragment. initialize chains five cached providers: a view provider and a StudyModel provider go
 * into the presenter factory, and a Context provider goes into the layout manager factory.
 * Injection resolves the presenter at once, while the layout manager stays deferred behind a Lazy.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.SimpleView;
import com.pellador.training.core.api.contract.StudyModel;
import com.pellador.training.presenter.StudyPresenter;
import com.pellador.training.di.module.HomeLayoutManagerFactory;
import com.pellador.training.di.module.ListContextFactory;
import com.pellador.training.di.module.ListModule;
import com.pellador.training.di.module.ProcessorFactory;
import com.pellador.training.di.module.ReaderFactory;
import com.pellador.training.di.module.SettingsFactory2;
import com.pellador.training.mvp.view.fragment.CoursewareClassFragment;
import com.pellador.training.mvp.view.fragment.CoursewareClassFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursewareClassFragmentComponentImpl implements CoursewareClassComponent {
  private Provider<SimpleView> remoteDataProvider;

  private Provider<StudyModel> remoteSourceProvider;

  private Provider<StudyPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private CoursewareClassFragmentComponentImpl(CoursewareClassFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static CoursewareClassFragmentComponentBuilder builder() {
    return new CoursewareClassFragmentComponentBuilder();
  }

  private void initialize(final CoursewareClassFragmentComponentBuilder builder) {
    // The DoubleCheck wrapper means this component creates one view object and reuses it on every
    // get.
    this.remoteDataProvider = DoubleCheck.provider(SettingsFactory2.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(ReaderFactory.create(builder.module));

    // Both providers passed in must already be assigned. If this statement moved above them, the
    // factory would receive null references.
    this.presenterProvider =
        DoubleCheck.provider(
            ProcessorFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(ListContextFactory.create(builder.module));

    // This is the same ordering rule as above: contextProvider is read here, so it has to be set
    // on the preceding line.
    this.layoutManagerProvider =
        DoubleCheck.provider(HomeLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private CoursewareClassFragment injectFragment(CoursewareClassFragment instance) {
    // The first injection builds the presenter, and later injections from this component reuse it.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Nothing for the layout manager is created yet. The first get on the Lazy builds it, together
    // with its Context, and returns the cached manager on each later call.
    CoursewareClassFragmentMembersInjector.injectLayoutManager(
        instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(CoursewareClassFragment fragment) {
    injectFragment(fragment);
  }

  public static final class CoursewareClassFragmentComponentBuilder {
    private ListModule module;

    private CoursewareClassFragmentComponentBuilder() {}

    public CoursewareClassComponent build() {
      // build throws an IllegalStateException naming ListModule if setModule was never called,
      // since initialize reads the module in every factory call.
      if (module == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      return new CoursewareClassFragmentComponentImpl(this);
    }

    public CoursewareClassFragmentComponentBuilder setModule(ListModule module) {
      // This fails fast with a NullPointerException on null. Otherwise it stores the module and
      // returns the builder for chaining.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
