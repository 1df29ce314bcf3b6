/*
 * Builds a StudentPresenter for a MyStudyActivity from a LessonModule. The builder requires the
 * module. initialize wraps three factories in DoubleCheck: a StudentView, an ItemContract, and the
 * presenter, which is built from both. inject sets that presenter through the base-activity
 * injector, reusing one instance per component.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.ItemContract;
import com.pellador.training.presenter.StudentPresenter;
import com.pellador.training.view.contract.StudentView;
import com.pellador.training.di.factory.LessonModule;
import com.pellador.training.di.factory.LessonRemoteSourceFactory;
import com.pellador.training.di.factory.VoucherFactory;
import com.pellador.training.di.factory.VoucherUseCaseFactory;
import com.pellador.training.mvp.view.activity.MyStudyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStudyComponentImpl implements MyStudyComponent {
  private Provider<StudentView> repositoryProvider;

  /**
   * Caches the ItemContract from the module; it is shared by every presenter this component
   * creates, and only one is ever created.
   */
  private Provider<ItemContract> apiProvider;

  private Provider<StudentPresenter> presenterProvider;

  private MyStudyComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(VoucherFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(LessonRemoteSourceFactory.create(builder.module));
      // Reads the two fields assigned above, so it must stay after them.
      this.presenterProvider =
          DoubleCheck.provider(VoucherUseCaseFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private MyStudyActivity injectMembers(MyStudyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyStudyActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private LessonModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException naming LessonModule when setModule was skipped.
     */
    public MyStudyComponent build() {
      if (module == null) {
        throw new IllegalStateException(LessonModule.class.getCanonicalName() + " must be set");
      }
      return new MyStudyComponentImpl(this);
    }

    public Builder setModule(LessonModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
