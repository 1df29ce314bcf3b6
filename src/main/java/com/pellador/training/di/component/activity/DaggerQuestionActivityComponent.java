/*
 * Provides QuestionActivity with a QuestionPresenter2 built from a CartModule instance. The
 * Builder accepts the module through setModule, and build runs the constructor, which wires the
 * providers once. CartModule_ProvideMyQuestionViewFactory gives the view and CartServiceFactory
 * the model. CartModule_ProvideQuestionPresenterFactory combines the module with both cached
 * providers into the presenter. Each inject call hands that presenter to the activity through
 * BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.QuestionComponent;
import com.pellador.training.di.factory.CartModule;
import com.pellador.training.di.factory.CartModule_ProvideMyQuestionViewFactory;
import com.pellador.training.di.factory.CartModule_ProvideQuestionPresenterFactory;
import com.pellador.training.di.factory.CartServiceFactory;
import com.pellador.training.e.a.l2.contract.OverviewContract;
import com.pellador.training.mvp.view.activity.QuestionActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.QuestionPresenter2;
import com.pellador.training.view.contract.MyQuestionView;

import javax.inject.Provider;

/**
 * Wires QuestionActivity from CartModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerQuestionActivityComponent implements QuestionComponent {
  /**
   * Read only in initialize; DoubleCheck ensures one view object, however often the presenter
   * factory requests one.
   */
  private Provider<MyQuestionView> viewProvider;

  private Provider<OverviewContract> modelProvider;

  private Provider<QuestionPresenter2> presenterProvider;

  private DaggerQuestionActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // All three factories are bound to the same CartModule reference taken from the Builder.
    this.viewProvider = DoubleCheck.provider(CartModule_ProvideMyQuestionViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(CartServiceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(CartModule_ProvideQuestionPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(QuestionActivity activity) {
    injectQuestionActivity(activity);
  }

  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    // The presenter is built on the first call only; every later activity injected by this
    // component receives the same one.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CartModule module;

    private Builder() {}

    public QuestionComponent build() {
      if (module == null) {
        // A Builder whose setModule was never called ends build with this exception.
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionActivityComponent(this);
    }

    public Builder setModule(CartModule module) {
      // A null argument fails here rather than producing a component with no module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
