/*
 * Supplies a CollectClassFragment with a CourseCollectPresenter and a LinearLayoutManager, both
 * built from one required ViewModule. initialize wires five providers, and DoubleCheck wraps each
 * one so its value is created on the first get and then cached for the component's life. The
 * presenter is resolved eagerly during inject. The layout manager reaches the fragment as a Lazy,
 * so it is built only when the fragment first asks for it.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.e.a.l2.contract.MixedSubmitContract;
import com.pellador.training.presenter.CourseCollectPresenter;
import com.pellador.training.view.contract.CourseCollectView;
import com.pellador.training.di.module.ViewModule;
import com.pellador.training.di.module.ExamRepositoryFactory;
import com.pellador.training.di.module.HostFactory;
import com.pellador.training.di.module.InteractorFactory;
import com.pellador.training.di.module.MainLayoutManagerFactory;
import com.pellador.training.di.module.ModuleContextFactory;
import com.pellador.training.mvp.view.fragment.CollectClassFragment;
import com.pellador.training.mvp.view.fragment.CollectClassFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CollectClassComponentImpl implements CollectClassComponent {
  private Provider<MixedSubmitContract> remoteSourceProvider;

  private Provider<CourseCollectView> viewProvider;

  private Provider<CourseCollectPresenter> presenterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<Context> contextProvider;

  private CollectClassComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it: view and remote source before
   * the presenter, and context before the layout manager; otherwise those factories would capture
   * null.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(HostFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(InteractorFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ExamRepositoryFactory.create(builder.module, viewProvider, remoteSourceProvider));

    this.contextProvider =
        DoubleCheck.provider(ModuleContextFactory.create(builder.module));

    this.layoutManagerProvider =
        DoubleCheck.provider(MainLayoutManagerFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(CollectClassFragment fragment) {
    injectFragment(fragment);
  }

  private CollectClassFragment injectFragment(CollectClassFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy over an already cached provider yields the same single LinearLayoutManager
    // for every fragment this component injects.
    CollectClassFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  public static final class Builder {
    private ViewModule module;

    private Builder() {}

    /**
     * Throws when viewModule was never called, because CollectClassModule has no default.
     */
    public CollectClassComponent build() {
      if (module == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      return new CollectClassComponentImpl(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; skipping this call instead surfaces
     * later as build's IllegalStateException naming ViewModule.
     */
    public Builder viewModule(ViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
