/*
 * Wires a MovieFragment from a PromptModule. It builds a presenter from two source providers, plus
 * an adapter object and a layout manager, both of those made from a shared Context provider. The
 * Builder must hold the module before build. initialize then creates six providers, each wrapped
 * in DoubleCheck so it yields one cached instance per component. injectFragment pushes in the
 * presenter and adapter at once but hands the layout manager over lazily.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.di.module.FeedPresenterFactory;
import com.pellador.training.di.module.FeedRepositoryFactory2;
import com.pellador.training.di.module.GridLayoutManagerFactory;
import com.pellador.training.di.module.PromptContextFactory;
import com.pellador.training.di.module.PromptDataFactory;
import com.pellador.training.di.module.PromptModule;
import com.pellador.training.di.module.RecyclerWidgetFactory;
import com.pellador.training.view.contract.MovieListView;
import com.pellador.training.e.a.l2.contract.RecordPageContract;
import com.pellador.training.presenter.MoviePresenter;
import com.pellador.training.mvp.view.fragment.MovieFragment;
import com.pellador.training.mvp.view.fragment.MovieFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieComponentImpl implements MovieFragmentComponent {
  private Provider<MovieListView> localDataSource;

  private Provider<RecordPageContract> remoteDataSource;

  private Provider<MoviePresenter> presenter;

  private Provider<Context> context;

  private Provider<CustomDialog> listWidget;

  private Provider<LinearLayoutManager> layoutManager;

  private MovieComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two dependency chains are set up in order. The two sources come before presenter, and context
   * comes before listWidget and layoutManager, because each factory receives the field values
   * present when it is called.
   */
  private void initialize(final Builder builder) {

    this.localDataSource =
        DoubleCheck.provider(FeedRepositoryFactory2.create(builder.module));

    this.remoteDataSource =
        DoubleCheck.provider(PromptDataFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(FeedPresenterFactory.create(builder.module, localDataSource, remoteDataSource));

    this.context =
        DoubleCheck.provider(PromptContextFactory.create(builder.module));

    this.listWidget =
        DoubleCheck.provider(RecyclerWidgetFactory.create(builder.module, context));

    this.layoutManager =
        DoubleCheck.provider(GridLayoutManagerFactory.create(builder.module, context));
  }

  @Override
  public void inject(MovieFragment destFragment) {
    injectFragment(destFragment);
  }

  private MovieFragment injectFragment(MovieFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, presenter.get());
    // listWidget.get() creates the CustomDialog, and through it the Context, the first time any
    // fragment is injected.
    MovieFragmentMembersInjector.injectAdapter(instance, listWidget.get());
    // DoubleCheck.lazy delays the layout manager until the fragment first asks for it. Because
    // layoutManager already caches, every fragment from this component gets the same instance.
    MovieFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManager));
    return instance;
  }

  public static final class Builder {
    private PromptModule module;

    private Builder() {}

    public MovieFragmentComponent build() {
      // Without setModule, build fails here and names PromptModule in the message.
      if (module == null) {
        throw new IllegalStateException(PromptModule.class.getCanonicalName() + " must be set");
      }
      return new MovieComponentImpl(this);
    }

    public Builder setModule(PromptModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
