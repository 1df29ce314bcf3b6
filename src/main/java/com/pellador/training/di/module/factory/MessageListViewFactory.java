/*
 * Supplies a MessageListView from CourseModule to Dagger: get() defers to provideChecked, which
 * calls module.getRepository() and throws NullPointerException when it yields null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.MessageListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.factory.CourseModule;

public final class MessageListViewFactory implements Factory<MessageListView> {
  private final CourseModule module;

  public MessageListViewFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public MessageListView get() {
    return provideChecked(module);
  }

  public static MessageListViewFactory create(CourseModule module) {
    return new MessageListViewFactory(module);
  }

  public static MessageListView provideChecked(CourseModule module) {
    // Being static, this can be called without a factory instance; the module is asked afresh on
    // each call.
    return Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
