/*
 * Builds the MessagePresenter for MessageActivity from one CourseModule and injects it. Cached
 * MessageListView and LatestContract providers are passed into the presenter's cached provider.
 * inject fetches that presenter and stores it through BaseActivityMembersInjector. Repeated inject
 * calls on one component therefore share the presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.CourseModule;
import com.pellador.training.di.module.factory.MessagePresenterFactory;
import com.pellador.training.di.factory.ProvideMessageListModelFactory;
import com.pellador.training.di.module.factory.MessageListViewFactory;
import com.pellador.training.e.a.l2.contract.LatestContract;
import com.pellador.training.presenter.MessagePresenter;
import com.pellador.training.mvp.view.activity.MessageActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.MessageListView;

import javax.inject.Provider;

public final class MessageComponentImpl implements MessageComponent {
  /**
   * Holds the MessageListView source, not a presenter; the presenter factory receives it as its
   * view input.
   */
  private Provider<MessageListView> presenterProvider;

  private Provider<LatestContract> serviceProvider;

  private Provider<MessagePresenter> presenter;

  private MessageComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These two are assigned before the presenter factory, which takes the field values.
    // Reordering would pass it null providers.
    this.presenterProvider =
        DoubleCheck.provider(MessageListViewFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(ProvideMessageListModelFactory.create(builder.module));
    // DoubleCheck runs the factory once on the first get() and returns the cached MessagePresenter
    // after that.
    this.presenter =
        DoubleCheck.provider(
            MessagePresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(MessageActivity target) {
    injectMessageActivity(target);
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private CourseModule module;

    private Builder() {}

    public MessageComponent build() {
      // Running build before setModule throws an IllegalStateException naming CourseModule.
      if (module == null) {
        throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
      }
      return new MessageComponentImpl(this);
    }

    public Builder setModule(CourseModule module) {
      // Null is rejected with NullPointerException. A later call overwrites the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
