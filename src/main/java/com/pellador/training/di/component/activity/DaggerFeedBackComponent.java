/*
 * Sets up FeedBackActivity with a FeedbackPresenter built from CartModule3. A Builder takes the
 * module through feedBackModule, and build creates the component, whose constructor wires the
 * providers once. CartFactory supplies the view and CartProviderFactory the model.
 * ProvideFeedbackPresenterFactory receives the module plus both cached providers and yields the
 * presenter. inject triggers presenter creation and passes the result to
 * BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.FeedBackComponent;
import com.pellador.training.di.factory.CartFactory;
import com.pellador.training.di.factory.CartModule3;
import com.pellador.training.di.factory.CartProviderFactory;
import com.pellador.training.di.factory.ProvideFeedbackPresenterFactory;
import com.pellador.training.e.a.l2.contract.ExchangeContract;
import com.pellador.training.mvp.view.activity.FeedBackActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.FeedbackPresenter;
import com.pellador.training.view.contract.FeedbackView;

import javax.inject.Provider;

/**
 * Wires FeedBackActivity from CartModule3.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * Never read outside initialize; the presenter factory holds the only use of it.
   */
  private Provider<FeedbackView> viewProvider;

  private Provider<ExchangeContract> modelProvider;

  private Provider<FeedbackPresenter> presenterProvider;

  private DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // Both providers are wrapped so that, no matter how often the presenter factory asks, it sees
    // one view and one model.
    this.viewProvider = DoubleCheck.provider(CartFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(CartProviderFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProvideFeedbackPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // Because the presenter provider caches, injecting a second FeedBackActivity with this
    // component hands it the same presenter instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CartModule3 module;

    private Builder() {}

    public FeedBackComponent build() {
      if (module == null) {
        // A Builder on which feedBackModule was never called fails here.
        throw new IllegalStateException(CartModule3.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    public Builder feedBackModule(CartModule3 module) {
      // Null is refused up front with NullPointerException, keeping build's check limited to an
      // unset module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
