/*
 * Supplies a BannerEditInfoActivity with an InfoPresenter built from a SourceModule2. The builder
 * must be given the module before build. initialize then wraps three module factories in
 * DoubleCheck so that each value is created once per component: the UserInfoView, the
 * LongFormContract, and the presenter, which takes the first two as inputs. inject only sets the
 * presenter on the activity.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.LongFormContract;
import com.pellador.training.presenter.InfoPresenter;
import com.pellador.training.view.contract.UserInfoView;
import com.pellador.training.di.factory.CodeModelFactory;
import com.pellador.training.di.factory.ProvideBindingFactory;
import com.pellador.training.di.factory.UserInfoViewFactory;
import com.pellador.training.di.factory.SourceModule2;
import com.pellador.training.mvp.view.activity.BannerEditInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerEditInfoComponentImpl implements BannerEditInfoComponent {
  private Provider<UserInfoView> repositoryProvider;

  private Provider<LongFormContract> apiProvider;

  private Provider<InfoPresenter> presenterProvider;

  private BannerEditInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(UserInfoViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(CodeModelFactory.create(builder.module));
      // Both providers used here were assigned just above; moving this line before them would pass
      // null providers to the factory.
      this.presenterProvider =
          DoubleCheck.provider(ProvideBindingFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private BannerEditInfoActivity injectMembers(BannerEditInfoActivity instance) {
    // Calling inject again on the same component yields the identical cached presenter rather than
    // a new one.
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerEditInfoActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private SourceModule2 module;

    private Builder() {}

    /**
     * Stores the one module this component needs and returns the builder for chaining; a null
     * argument fails here instead of at build.
     */
    public Builder sourceModule(SourceModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BannerEditInfoComponent build() {
      // There is no default SourceModule2, so building without sourceModule throws immediately.
      if (module == null) {
        throw new IllegalStateException(SourceModule2.class.getCanonicalName() + " must be set");
      }
      return new BannerEditInfoComponentImpl(this);
    }
  }
}
