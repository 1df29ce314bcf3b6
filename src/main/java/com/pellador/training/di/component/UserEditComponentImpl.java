/*
 * Injects a UserPresenter into UserEditActivity, with all dependencies coming from an ExamModule.
 * The Builder collects the module, and the constructor runs initialize, which wraps a
 * UserProfileView factory, a FormContract factory and the presenter factory in DoubleCheck. The
 * presenter factory is built on the other two providers. inject reads the presenter provider,
 * which creates the presenter on first use and then keeps returning it.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.ExamModule;
import com.pellador.training.di.module.factory.UserProfileModelFactory;
import com.pellador.training.di.module.factory.UserProfileViewFactory;
import com.pellador.training.di.module.factory.UserPresenterFactory;
import com.pellador.training.e.a.l2.contract.FormContract;
import com.pellador.training.presenter.UserPresenter;
import com.pellador.training.mvp.view.activity.UserEditActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.UserProfileView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserEditComponentImpl implements UserEditComponent {
  private Provider<UserProfileView> dataProvider;

  private Provider<FormContract> apiProvider;

  private Provider<UserPresenter> presenterProvider;

  private UserEditComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned ahead of presenterProvider because UserPresenterFactory.create takes this provider
    // and apiProvider, which would be null if set afterwards.
    this.dataProvider =
        DoubleCheck.provider(UserProfileViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(UserProfileModelFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(UserPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private UserEditActivity injectActivity(UserEditActivity instance) {

    // Each component instance yields one presenter; further inject calls reuse it.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserEditActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private ExamModule module;

    private Builder() {}

    public UserEditComponent build() {
      // build fails with IllegalStateException if module was never called.
      if (module == null) {

        throw new IllegalStateException(ExamModule.class.getCanonicalName() + " must be set");
      }
      return new UserEditComponentImpl(this);
    }

    public Builder module(ExamModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
