/*
 * Provides a MessageDetailActivity with a MessageDetailPresenter derived from a
 * MessageDetailModule. initialize turns three module factories into DoubleCheck providers: a
 * MessageDetailView, a ValueFetchContract, and the presenter, which is built from those two.
 * Because the providers cache, a single component instance hands every injected activity the same
 * presenter object. The module must be set before build.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.ValueFetchContract;
import com.pellador.training.presenter.MessageDetailPresenter;
import com.pellador.training.view.contract.MessageDetailView;
import com.pellador.training.di.factory.MessageDetailApiFactory;
import com.pellador.training.di.module.factory.MessageDetailModule;
import com.pellador.training.di.factory.MessageDetailPresenterFactory;
import com.pellador.training.di.factory.MessageDetailViewFactory;
import com.pellador.training.mvp.view.activity.MessageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailComponentImpl implements MessageDetailComponent {
  /**
   * Typed as a view even though it is named for a repository; it is consumed only by the presenter
   * factory.
   */
  private Provider<MessageDetailView> repositoryProvider;

  private Provider<ValueFetchContract> apiProvider;

  private Provider<MessageDetailPresenter> presenterProvider;

  private MessageDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(MessageDetailViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(MessageDetailApiFactory.create(builder.module));
      // Must follow the two assignments above, since their fields are read here as arguments.
      this.presenterProvider =
          DoubleCheck.provider(MessageDetailPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private MessageDetailActivity injectMembers(MessageDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private MessageDetailModule module;

    private Builder() {}

    /**
     * Fails with IllegalStateException when setModule was never called; no fallback module exists.
     */
    public MessageDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      return new MessageDetailComponentImpl(this);
    }

    public Builder setModule(MessageDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
