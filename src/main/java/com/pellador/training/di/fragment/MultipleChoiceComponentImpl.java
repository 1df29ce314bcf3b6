/*
 * Injects a MultipleChoiceFragment with a presenter and a layout manager, all derived from one
 * ListScreenModule. initialize creates two source providers and feeds them to
 * ListPresenterFactory. It also creates a Context provider and feeds it to
 * ListLayoutManagerFactory3. DoubleCheck makes each provider return the same object for the
 * component's lifetime. injectFragment fetches the presenter immediately but passes the layout
 * manager as a Lazy, so it is only built when the fragment first reads it.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.di.module.ListContextFactory3;
import com.pellador.training.di.module.ListLayoutManagerFactory3;
import com.pellador.training.di.module.ListModelFactory;
import com.pellador.training.di.module.ListPresenterFactory;
import com.pellador.training.di.module.ListScreenModule;
import com.pellador.training.di.module.ListViewFactory;
import com.pellador.training.view.contract.ChoiceView;
import com.pellador.training.e.a.l2.contract.ReceiveContract;
import com.pellador.training.presenter.MultipleChoicePresenter;
import com.pellador.training.mvp.view.fragment.MultipleChoiceFragment;
import com.pellador.training.mvp.view.fragment.MultipleChoiceFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleChoiceComponentImpl implements MultipleChoiceFragmentComponent {
  private Provider<ChoiceView> localDataSource;

  private Provider<ReceiveContract> remoteDataSource;

  private Provider<MultipleChoicePresenter> presenter;

  private Provider<Context> context;

  private Provider<LinearLayoutManager> layoutManager;

  private MultipleChoiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory gets the provider fields as they are at its call, so context must be assigned
   * before layoutManager, and both sources before presenter. Otherwise a factory would hold null.
   */
  private void initialize(final Builder builder) {

    this.localDataSource =
        DoubleCheck.provider(ListViewFactory.create(builder.module));

    this.remoteDataSource =
        DoubleCheck.provider(ListModelFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(ListPresenterFactory.create(builder.module, localDataSource, remoteDataSource));

    this.context =
        DoubleCheck.provider(ListContextFactory3.create(builder.module));

    this.layoutManager =
        DoubleCheck.provider(ListLayoutManagerFactory3.create(builder.module, context));
  }

  @Override
  public void inject(MultipleChoiceFragment destFragment) {
    injectFragment(destFragment);
  }

  private MultipleChoiceFragment injectFragment(MultipleChoiceFragment instance) {
    // The first inject builds the presenter and both sources. Later injects reuse them.
    BaseMvpFragmentInjector.injectPresenter(instance, presenter.get());
    // Passing a Lazy instead of the instance leaves the Context and layout manager unbuilt until
    // the fragment needs them. Repeated get calls return one cached object.
    MultipleChoiceFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManager));
    return instance;
  }

  public static final class Builder {
    private ListScreenModule module;

    private Builder() {}

    public MultipleChoiceFragmentComponent build() {
      // A null module means setModule was never called, because setModule itself rejects null
      // through Preconditions.checkNotNull.
      if (module == null) {
        throw new IllegalStateException(ListScreenModule.class.getCanonicalName() + " must be set");
      }
      return new MultipleChoiceComponentImpl(this);
    }

    public Builder setModule(ListScreenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
