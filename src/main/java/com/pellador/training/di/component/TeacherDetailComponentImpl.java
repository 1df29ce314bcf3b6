/*
 * Injects a TeacherDetailPresenter into a TeacherDetailActivity using an AddressModule. initialize
 * builds three DoubleCheck providers from the module: a TeacherDetailView, an UndoExamApi, and the
 * presenter, which consumes the other two. inject hands the activity that single cached presenter.
 * A component cannot be built without the module, so every provider always has a module to call.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.UndoExamApi;
import com.pellador.training.presenter.TeacherDetailPresenter;
import com.pellador.training.view.contract.TeacherDetailView;
import com.pellador.training.di.factory.AddressModule;
import com.pellador.training.di.factory.AddressServiceProviderFactory;
import com.pellador.training.di.factory.AddressModule_ProvideTeacherDetailPresenterFactory;
import com.pellador.training.di.factory.AddressModule_ProvideTeacherDetailViewFactory;
import com.pellador.training.mvp.view.activity.TeacherDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDetailComponentImpl implements TeacherDetailComponent {
  /**
   * Holds the TeacherDetailView created by the module factory; it reaches the activity only
   * through the presenter.
   */
  private Provider<TeacherDetailView> repositoryProvider;

  private Provider<UndoExamApi> apiProvider;

  private Provider<TeacherDetailPresenter> presenterProvider;

  private TeacherDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(AddressModule_ProvideTeacherDetailViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(AddressServiceProviderFactory.create(builder.module));
      // The view and API providers are passed in here, so this assignment must follow theirs.
      this.presenterProvider =
          DoubleCheck.provider(AddressModule_ProvideTeacherDetailPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private TeacherDetailActivity injectMembers(TeacherDetailActivity instance) {
    // Lazily creates the presenter on the first inject; later calls on this component return the
    // same one.
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TeacherDetailActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private AddressModule module;

    private Builder() {}

    /**
     * Without setModule this throws IllegalStateException carrying AddressModule's canonical name.
     */
    public TeacherDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      return new TeacherDetailComponentImpl(this);
    }

    public Builder setModule(AddressModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
