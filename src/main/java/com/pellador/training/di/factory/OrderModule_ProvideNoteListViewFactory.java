/*
 * Supplies the NoteListView from OrderModule.provideNoteListView, either by get() on the stored
 * module or by the static proxyProvide taking a module. A null view raises a NullPointerException
 * carrying the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.NoteListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideNoteListViewFactory implements Factory<NoteListView> {
  private final OrderModule module;

  public OrderModule_ProvideNoteListViewFactory(OrderModule module) {
    this.module = module;
  }

  public static OrderModule_ProvideNoteListViewFactory create(OrderModule module) {
    return new OrderModule_ProvideNoteListViewFactory(module);
  }

  public static NoteListView proxyProvide(OrderModule module) {
    return Preconditions.checkNotNull(module.provideNoteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoteListView get() {
    // The module is asked again on every call, and this class stores no view.
    return Preconditions.checkNotNull(this.module.provideNoteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
