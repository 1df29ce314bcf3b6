/*
 * Builds the dependencies of MainActivity from one PromptModule. These are a VersionPresenter and
 * a CustomDialog. The SubmitVersionView and PairNotifyContract providers feed the presenter
 * provider. Separately, a Context provider feeds the CustomDialog provider. Each provider is
 * cached, so a single component instance supplies the same presenter and the same dialog to every
 * activity it injects.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.content.Context;

import com.pellador.training.di.factory.CheckoutUseCaseFactory;
import com.pellador.training.di.factory.ContextFactory;
import com.pellador.training.di.factory.ProductFactory;
import com.pellador.training.di.factory.ProductProviderFactory;
import com.pellador.training.di.factory.PromptModule;
import com.pellador.training.di.factory.ProvideWidgetFactory;
import com.pellador.training.e.a.l2.contract.PairNotifyContract;
import com.pellador.training.presenter.VersionPresenter;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.MainMembersInjector;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.view.contract.SubmitVersionView;

import javax.inject.Provider;

public final class MainComponentImpl implements MainComponent {
  /**
   * Supplies the SubmitVersionView, not a presenter; it is one of the two inputs to the
   * VersionPresenter factory.
   */
  private Provider<SubmitVersionView> presenterProvider;

  private Provider<PairNotifyContract> serviceProvider;

  private Provider<VersionPresenter> presenter;

  /**
   * Cached Context, used only as the input to the CustomDialog factory.
   */
  private Provider<Context> contextProvider;

  private Provider<CustomDialog> widgetProvider;

  private MainComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters. The view and service providers must be assigned before the presenter factory,
    // and contextProvider before the widget factory, because each factory is handed these fields
    // and would otherwise get null.
    this.presenterProvider =
        DoubleCheck.provider(ProductProviderFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(ProductFactory.create(builder.module));
    this.presenter =
        DoubleCheck.provider(
            CheckoutUseCaseFactory.create(
                builder.module, presenterProvider, serviceProvider));
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.module));
    // The CustomDialog is created on the first get() only and then reused for later injections.
    this.widgetProvider =
        DoubleCheck.provider(
            ProvideWidgetFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Sets the presenter first, then the dialog. Each value is pulled from its cached provider at
    // this point, not at build time.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    MainMembersInjector.injectWidget(instance, widgetProvider.get());
    return instance;
  }

  public static final class Builder {
    private PromptModule module;

    private Builder() {}

    public MainComponent build() {
      if (module == null) {
        // Throws an IllegalStateException naming PromptModule if build runs before setModule.
        throw new IllegalStateException(PromptModule.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    public Builder setModule(PromptModule module) {
      // A null module throws NullPointerException. Calling this again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
