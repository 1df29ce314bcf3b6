/*
 * Supplies RegistrationNoticeActivity with an EmailStatusPresenter built from a MessageModule.
 * Callers obtain a Builder, pass the module through messageModule and call build. The constructor
 * runs initialize once. ProvideEmailViewFactory yields the view and ProvideMessageApiFactory the
 * model, and ProvideEmailStatusPresenterFactory receives the module with both cached providers.
 * inject creates the presenter on its first call and gives it to the activity through
 * BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.RegistrationNoticeComponent;
import com.pellador.training.di.factory.MessageModule;
import com.pellador.training.di.factory.ProvideEmailStatusPresenterFactory;
import com.pellador.training.di.factory.ProvideEmailViewFactory;
import com.pellador.training.di.factory.ProvideMessageApiFactory;
import com.pellador.training.e.a.l2.contract.InspectContract;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.EmailStatusPresenter;
import com.pellador.training.view.contract.EmailView;

import javax.inject.Provider;

/**
 * Wires RegistrationNoticeActivity from MessageModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerRegistrationNoticeComponent implements RegistrationNoticeComponent {
  /**
   * Only initialize reads this field, passing it on as the view source of the presenter factory.
   */
  private Provider<EmailView> viewProvider;

  private Provider<InspectContract> modelProvider;

  private Provider<EmailStatusPresenter> presenterProvider;

  private DaggerRegistrationNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // All three providers are built against the same MessageModule object captured in the Builder.
    this.viewProvider = DoubleCheck.provider(ProvideEmailViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProvideMessageApiFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProvideEmailStatusPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(RegistrationNoticeActivity activity) {
    injectRegistrationNoticeActivity(activity);
  }

  private RegistrationNoticeActivity injectRegistrationNoticeActivity(RegistrationNoticeActivity instance) {
    // DoubleCheck locks while it builds the presenter on the first request and returns the cached
    // object afterwards, so every activity injected here shares it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageModule module;

    private Builder() {}

    public RegistrationNoticeComponent build() {
      if (module == null) {
        // Calling build before messageModule reaches this exception.
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationNoticeComponent(this);
    }

    public Builder messageModule(MessageModule module) {
      // A null argument throws NullPointerException immediately, keeping a null module out of
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
