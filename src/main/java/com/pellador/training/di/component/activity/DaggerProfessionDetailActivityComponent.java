/*
 * Supplies ProfessionDetailActivity with a ProfessionPresenter built from a ProfessionModule.
 * Callers chain builder(), setModule and build. The constructor then wires three DoubleCheck
 * providers once. ProfessionViewFactory makes the view and ProfessionApiFactory the model, and
 * ProfessionPresenterFactory combines the module with both providers. The presenter comes into
 * being only when inject first asks for it, and it is then placed on the activity through
 * BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.ProfessionDetailComponent;
import com.pellador.training.di.factory.ProfessionApiFactory;
import com.pellador.training.di.factory.ProfessionPresenterFactory;
import com.pellador.training.di.factory.ProfessionViewFactory;
import com.pellador.training.di.module.factory.ProfessionModule;
import com.pellador.training.e.a.l2.contract.NumberLookupContract;
import com.pellador.training.mvp.view.activity.ProfessionDetailActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ProfessionPresenter;
import com.pellador.training.view.contract.ProfessionView;

import javax.inject.Provider;

/**
 * Wires ProfessionDetailActivity from ProfessionModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerProfessionDetailActivityComponent implements ProfessionDetailComponent {
  /**
   * Used only as an input to the presenter factory; holding the provider rather than a view defers
   * creation.
   */
  private Provider<ProfessionView> viewProvider;

  private Provider<NumberLookupContract> modelProvider;

  private Provider<ProfessionPresenter> presenterProvider;

  private DaggerProfessionDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // Every factory reads builder.module, so all products trace back to the single
    // ProfessionModule given to setModule.
    this.viewProvider = DoubleCheck.provider(ProfessionViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProfessionApiFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProfessionPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProfessionDetailActivity activity) {
    injectProfessionDetailActivity(activity);
  }

  private ProfessionDetailActivity injectProfessionDetailActivity(ProfessionDetailActivity instance) {
    // Later inject calls on this component reuse the presenter made on the first one; separate
    // components each make their own.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfessionModule module;

    private Builder() {}

    public ProfessionDetailComponent build() {
      if (module == null) {
        // This is reached only when setModule was skipped, because setModule itself already
        // refuses null.
        throw new IllegalStateException(ProfessionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfessionDetailActivityComponent(this);
    }

    public Builder setModule(ProfessionModule module) {
      // Throws NullPointerException for a null argument and otherwise returns the same Builder for
      // chaining.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
