/*
 * Attaches a RankPresenter built from a RankModule to RankActivity. Callers obtain a Builder, set
 * the module and call build. The constructor runs initialize once: RankViewFactory and
 * RankModelFactory supply cached view and model providers, which RankPresenterFactory takes
 * together with the module. inject then requests the presenter, creating it on the first call, and
 * stores it on the activity through BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.RankComponent;
import com.pellador.training.di.factory.RankModelFactory;
import com.pellador.training.di.factory.RankModule;
import com.pellador.training.di.factory.RankPresenterFactory;
import com.pellador.training.di.factory.RankViewFactory;
import com.pellador.training.e.a.l2.contract.KeywordContract;
import com.pellador.training.mvp.view.activity.RankActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.RankPresenter;
import com.pellador.training.view.contract.RankView;

import javax.inject.Provider;

/**
 * Wires RankActivity from RankModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerRankActivityComponent implements RankComponent {
  /**
   * Never reassigned after initialize; its only use is as input to the presenter factory.
   */
  private Provider<RankView> viewProvider;

  private Provider<KeywordContract> modelProvider;

  private Provider<RankPresenter> presenterProvider;

  private DaggerRankActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // The same RankModule object drives all three factories.
    this.viewProvider = DoubleCheck.provider(RankViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(RankModelFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(RankPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(RankActivity activity) {
    injectRankActivity(activity);
  }

  private RankActivity injectRankActivity(RankActivity instance) {
    // DoubleCheck builds the presenter once per component, so repeated inject calls see one shared
    // presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RankModule module;

    private Builder() {}

    public RankComponent build() {
      if (module == null) {
        // Reached when build runs before setModule, because the Builder's module starts out null.
        throw new IllegalStateException(RankModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankActivityComponent(this);
    }

    public Builder setModule(RankModule module) {
      // Null throws NullPointerException here; any other module is stored and the Builder is
      // returned for chaining.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
