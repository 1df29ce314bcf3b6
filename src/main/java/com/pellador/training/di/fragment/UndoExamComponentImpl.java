/*
 * Wires an UndoExamFragment from a required MainModule2. It builds an ExamListPresenter from
 * cached ExamListView and ListContract providers, and a LinearLayoutManager from a cached Context
 * provider. DoubleCheck keeps one instance of each value per component. inject sets the presenter
 * at once, while the layout manager arrives as a Lazy and is built only on the fragment's first
 * get.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.e.a.l2.contract.ListContract;
import com.pellador.training.presenter.ExamListPresenter;
import com.pellador.training.view.contract.ExamListView;
import com.pellador.training.di.module.ContextFactory;
import com.pellador.training.di.module.ExamLayoutManagerFactory;
import com.pellador.training.di.module.NoticeRepositoryFactory;
import com.pellador.training.di.module.ConfigRepositoryFactory2;
import com.pellador.training.di.module.MainModule2;
import com.pellador.training.di.module.DataSourceFactory2;
import com.pellador.training.mvp.view.fragment.UndoExamFragment;
import com.pellador.training.mvp.view.fragment.UndoExamFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class UndoExamComponentImpl implements UndoExamComponent {
  private Provider<ListContract> remoteSourceProvider;

  private Provider<ExamListView> viewProvider;

  private Provider<ExamListPresenter> presenterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<Context> contextProvider;

  private UndoExamComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: NoticeRepositoryFactory needs the view and remote-source
   * providers and ExamLayoutManagerFactory needs contextProvider, so each is assigned before the
   * factory that takes it.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(DataSourceFactory2.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(ConfigRepositoryFactory2.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(NoticeRepositoryFactory.create(builder.module, viewProvider, remoteSourceProvider));

    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.module));

    this.layoutManagerProvider =
        DoubleCheck.provider(ExamLayoutManagerFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(UndoExamFragment fragment) {
    injectFragment(fragment);
  }

  private UndoExamFragment injectFragment(UndoExamFragment instance) {
    // For example, two fragments injected by one component both receive the single
    // ExamListPresenter created on the first get.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // The Lazy defers creation of the layout manager and, because the cached provider backs it,
    // returns one instance per component.
    UndoExamFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  public static final class Builder {
    private MainModule2 module;

    private Builder() {}

    /**
     * UndoExamModule is required, and mainModule2 already rejects null.
     */
    public UndoExamComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule2.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new component with its own providers, so components built from one
      // Builder share nothing they cache.
      return new UndoExamComponentImpl(this);
    }

    public Builder mainModule2(MainModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
