/*
 * Provides FillInDataActivity with a FillInInfoPresenter made from an AccountModule. The Builder
 * gathers the module through accountModule, and build() checks that it is set. The constructor's
 * single initialize call then sets up cached view, model and presenter providers, which inject
 * reads later.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.AccountModule;
import com.pellador.training.di.factory.ProvideFillInInfoModelFactory;
import com.pellador.training.di.module.factory.FillInInfoPresenterFactory;
import com.pellador.training.di.module.factory.FillInInfoViewFactory;
import com.pellador.training.e.a.l2.contract.WideFormContract;
import com.pellador.training.mvp.view.activity.FillInDataActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.FillInInfoPresenter;
import com.pellador.training.view.contract.FillInInfoView;

import javax.inject.Provider;

/**
 * Wires FillInDataActivity from AccountModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class FillInDataComponentImpl implements FillInDataComponent {
  private Provider<FillInInfoView> viewProvider;

  private Provider<WideFormContract> modelProvider;

  private Provider<FillInInfoPresenter> presenterProvider;

  /**
   * Construction is private, so components come only from Builder.build(), which has already made
   * sure the module is non-null.
   */
  private FillInDataComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // The module goes into the factories at this point, and the component keeps no field for the
    // builder or the module itself.
    this.viewProvider = DoubleCheck.provider(FillInInfoViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProvideFillInInfoModelFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(FillInInfoPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(FillInDataActivity activity) {
    injectFillInDataActivity(activity);
  }

  private FillInDataActivity injectFillInDataActivity(FillInDataActivity instance) {
    // This get() is the first request this class makes of any provider, so an exception thrown
    // while creating the presenter surfaces during inject rather than build().
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccountModule module;

    private Builder() {}

    public FillInDataComponent build() {
      // A missing module throws IllegalStateException here, so a builder without a module never
      // yields a component.
      if (module == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      return new FillInDataComponentImpl(this);
    }

    public Builder accountModule(AccountModule module) {
      // Passing null throws NullPointerException at once, before the field changes.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
