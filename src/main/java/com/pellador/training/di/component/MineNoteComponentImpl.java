/*
 * Injects a NoteListPresenter into a MineNoteActivity using an OrderModule. Building requires the
 * module. The constructor creates memoised providers for a NoteListView and a CatalogContract,
 * then a presenter provider that receives both providers. inject sets that one cached presenter on
 * the activity. Repeated inject calls on the same component share one presenter, view and
 * contract.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.CatalogContract;
import com.pellador.training.presenter.NoteListPresenter;
import com.pellador.training.view.contract.NoteListView;
import com.pellador.training.di.factory.OrderModule_ProvideNoteListPresenterFactory;
import com.pellador.training.di.factory.OrderModule_ProvideNoteListViewFactory;
import com.pellador.training.di.factory.OrderModule;
import com.pellador.training.di.factory.OrderServiceFactory;
import com.pellador.training.mvp.view.activity.MineNoteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineNoteComponentImpl implements MineNoteComponent {
  private Provider<NoteListView> repositoryProvider;

  private Provider<CatalogContract> apiProvider;

  private Provider<NoteListPresenter> presenterProvider;

  private MineNoteComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(OrderModule_ProvideNoteListViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(OrderServiceFactory.create(builder.module));
      // Placed last because it captures the view and contract providers; if it ran before they
      // were assigned, it would capture nulls.
      this.presenterProvider =
          DoubleCheck.provider(OrderModule_ProvideNoteListPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private MineNoteActivity injectMembers(MineNoteActivity instance) {
    // The get call triggers lazy creation of the whole chain, presenter first and its inputs on
    // demand, only once.
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MineNoteActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule module;

    private Builder() {}

    /**
     * Rejects a missing OrderModule with IllegalStateException, so no component ever exists
     * without a module.
     */
    public MineNoteComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      return new MineNoteComponentImpl(this);
    }

    public Builder setModule(OrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
