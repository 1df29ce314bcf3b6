/*
 * Gives PracticeActivity a PracticeTypePresenter derived from a ShippingModule. The Builder must
 * hold a module before build() creates the component. The component's constructor calls initialize
 * once, which sets up DoubleCheck providers for view, model and presenter. inject fetches the
 * presenter and writes it into the activity.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ProvidePracticeTypePresenterFactory;
import com.pellador.training.di.factory.ShippingFactory;
import com.pellador.training.di.factory.ShippingModule;
import com.pellador.training.di.factory.ShippingProviderFactory;
import com.pellador.training.e.a.l2.contract.TextCheckContract;
import com.pellador.training.mvp.view.activity.PracticeActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.PracticeTypePresenter;
import com.pellador.training.view.contract.PracticeFinishView;

import javax.inject.Provider;

/**
 * Wires PracticeActivity from ShippingModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class PracticeActivityComponent implements PracticeComponent {
  private Provider<PracticeFinishView> viewProvider;

  private Provider<TextCheckContract> modelProvider;

  /**
   * This is the one field inject reads, and the view and model providers exist only to feed it.
   */
  private Provider<PracticeTypePresenter> presenterProvider;

  private PracticeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // Unlike a plain factory, a DoubleCheck wrapper returns the same object on every get(), so the
    // view and model stay identical across repeated presenter requests.
    this.viewProvider = DoubleCheck.provider(ShippingFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ShippingProviderFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProvidePracticeTypePresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(PracticeActivity activity) {
    injectPracticeActivity(activity);
  }

  private PracticeActivity injectPracticeActivity(PracticeActivity instance) {
    // The first inject triggers creation, and later calls on this component reuse the cached
    // PracticeTypePresenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShippingModule module;

    private Builder() {}

    public PracticeComponent build() {
      // Without setModule, build() stops here with IllegalStateException naming ShippingModule.
      if (module == null) {
        throw new IllegalStateException(ShippingModule.class.getCanonicalName() + " must be set");
      }
      // A new component, and with it a new set of caches, is created on every build() call.
      return new PracticeActivityComponent(this);
    }

    public Builder setModule(ShippingModule module) {
      // checkNotNull rejects null with NullPointerException before the field is assigned.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
