/*
 * Connects a ModifyPasswordActivity to a ModifyPasswordPresenter built from a MessageModule.
 * initialize wraps three factories in DoubleCheck: one for a MessageView, one for a
 * PairSendContract, and one for the presenter, which is given both. inject assigns the cached
 * presenter, so every activity injected by one component instance shares a single presenter.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.PairSendContract;
import com.pellador.training.presenter.ModifyPasswordPresenter;
import com.pellador.training.view.contract.MessageView;
import com.pellador.training.di.factory.MessageModelFactory;
import com.pellador.training.di.factory.MessageModule;
import com.pellador.training.di.factory.ModifyPasswordPresenterFactory;
import com.pellador.training.di.factory.MessageViewFactory;
import com.pellador.training.mvp.view.activity.ModifyPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPasswordComponentImpl implements ModifyPasswordComponent {
  /**
   * Holds the MessageView passed to the presenter factory; the activity never receives it
   * directly.
   */
  private Provider<MessageView> repositoryProvider;

  private Provider<PairSendContract> apiProvider;

  private Provider<ModifyPasswordPresenter> presenterProvider;

  private ModifyPasswordComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(MessageViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(MessageModelFactory.create(builder.module));
      // This depends on the two fields set above and must stay after them, or the factory would be
      // handed null providers.
      this.presenterProvider = DoubleCheck.provider(ModifyPasswordPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private ModifyPasswordActivity injectMembers(ModifyPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule module;

    private Builder() {}

    /**
     * The module has no default, so build fails with IllegalStateException until setModule is
     * called.
     */
    public ModifyPasswordComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordComponentImpl(this);
    }

    public Builder setModule(MessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
