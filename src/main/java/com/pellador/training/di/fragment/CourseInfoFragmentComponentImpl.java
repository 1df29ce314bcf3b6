/*
 * Supplies a CourseInfoFragment with a presenter and a LinearLayoutManager, all derived from one
 * DialogScreenModule. A caller builds the component through builder(), setModule and build, and
 * then calls inject for each fragment. initialize sets up five cached providers in dependency
 * order: view and contract feed the presenter, and a Context feeds the layout manager.
 * injectFragment hands over the presenter at once but gives the layout manager as a Lazy, so that
 * object is created only when the fragment asks for it.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.CourseInfoView;
import com.pellador.training.e.a.l2.contract.LoadContract;
import com.pellador.training.presenter.CourseInfoPresenter;
import com.pellador.training.di.module.DialogContextFactory2;
import com.pellador.training.di.module.DialogScreenModule;
import com.pellador.training.di.module.SessionPresenterFactory;
import com.pellador.training.di.module.UserGatewayFactory;
import com.pellador.training.di.module.UserLayoutManagerFactory;
import com.pellador.training.di.module.UserStoreFactory;
import com.pellador.training.mvp.view.fragment.CourseInfoFragment;
import com.pellador.training.mvp.view.fragment.CourseInfoFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseInfoFragmentComponentImpl implements CourseInfoComponent {
  private Provider<CourseInfoView> remoteDataProvider;

  private Provider<LoadContract> remoteSourceProvider;

  private Provider<CourseInfoPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private CourseInfoFragmentComponentImpl(CourseInfoFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static CourseInfoFragmentComponentBuilder builder() {
    return new CourseInfoFragmentComponentBuilder();
  }

  private void initialize(final CourseInfoFragmentComponentBuilder builder) {
    // Each DoubleCheck wrapper caches its first instance, giving one view per component.
    this.remoteDataProvider = DoubleCheck.provider(UserStoreFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(UserGatewayFactory.create(builder.module));

    // This is placed after the two providers it consumes. Reordering would pass null references
    // into the factory, because it keeps what it receives here.
    this.presenterProvider =
        DoubleCheck.provider(
            SessionPresenterFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(DialogContextFactory2.create(builder.module));

    // The context provider has to exist before this line for the same reason: the factory holds
    // the reference passed now.
    this.layoutManagerProvider =
        DoubleCheck.provider(UserLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private CourseInfoFragment injectFragment(CourseInfoFragment instance) {
    // Calling get here forces the presenter into existence during injection.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy defers work until the fragment first calls get on the Lazy. That call
    // produces the context and layout manager, and repeated calls return the same manager.
    CourseInfoFragmentMembersInjector.injectLayoutManager(
        instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(CourseInfoFragment fragment) {
    injectFragment(fragment);
  }

  public static final class CourseInfoFragmentComponentBuilder {
    private DialogScreenModule module;

    private CourseInfoFragmentComponentBuilder() {}

    public CourseInfoComponent build() {
      // Every factory reads builder.module, so build stops with an IllegalStateException when no
      // DialogScreenModule was given.
      if (module == null) {
        throw new IllegalStateException(
            DialogScreenModule.class.getCanonicalName() + " must be set");
      }
      return new CourseInfoFragmentComponentImpl(this);
    }

    public CourseInfoFragmentComponentBuilder setModule(DialogScreenModule module) {
      // A null module is rejected here with a NullPointerException. Calling this again overwrites
      // the previous module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
