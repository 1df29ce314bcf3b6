/*
 * Wires an UploadPhotoActivity to a CredentialPresenter built from an OrderDetailModule. The
 * builder demands the module. initialize wraps three factories in DoubleCheck: a CredentialView, a
 * DetailSearchContract, and the presenter, which is built from those two providers. inject sets
 * the cached presenter, so one component yields one presenter however many times inject runs.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.DetailSearchContract;
import com.pellador.training.presenter.CredentialPresenter;
import com.pellador.training.view.contract.CredentialView;
import com.pellador.training.di.factory.OrderDetailModule;
import com.pellador.training.di.factory.OrderDetailProviderFactory;
import com.pellador.training.di.factory.ProvideCredentialPresenterFactory;
import com.pellador.training.di.factory.ProvideCredentialViewFactory;
import com.pellador.training.mvp.view.activity.UploadPhotoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPhotoComponentImpl implements UploadPhotoComponent {
  /**
   * Holds the CredentialView that the presenter factory receives; the activity is never given it
   * directly.
   */
  private Provider<CredentialView> repositoryProvider;

  private Provider<DetailSearchContract> apiProvider;

  private Provider<CredentialPresenter> presenterProvider;

  private UploadPhotoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(ProvideCredentialViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(OrderDetailProviderFactory.create(builder.module));
      // Stays after the two assignments above because it reads both fields.
      this.presenterProvider =
          DoubleCheck.provider(ProvideCredentialPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private UploadPhotoActivity injectMembers(UploadPhotoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UploadPhotoActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException naming OrderDetailModule when setModule was never called.
     */
    public UploadPhotoComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      return new UploadPhotoComponentImpl(this);
    }

    public Builder setModule(OrderDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
