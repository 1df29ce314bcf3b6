/*
 * Builds the StudyListPresenter for StudyListActivity from one UserModule3 and injects it. Cached
 * MyStudyView and LatestPullContract providers feed the cached presenter provider. Every inject
 * call on the same component instance receives that one presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ProvideMyStudyModelFactory;
import com.pellador.training.di.module.factory.StudyListPresenterFactory;
import com.pellador.training.di.module.factory.MyStudyViewFactory;
import com.pellador.training.di.factory.UserModule3;
import com.pellador.training.e.a.l2.contract.LatestPullContract;
import com.pellador.training.presenter.StudyListPresenter;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.MyStudyView;

import javax.inject.Provider;

public final class StudyListComponentImpl implements StudyListComponent {
  /**
   * Holds the MyStudyView source, not a presenter; it is the view input of the presenter factory.
   */
  private Provider<MyStudyView> presenterProvider;

  private Provider<LatestPullContract> serviceProvider;

  private Provider<StudyListPresenter> presenter;

  private StudyListComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This and the service provider are assigned first, because the presenter factory is handed
    // both fields and would otherwise get null.
    this.presenterProvider = DoubleCheck.provider(MyStudyViewFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(ProvideMyStudyModelFactory.create(builder.module));
    // DoubleCheck builds the presenter on the first get() only, so it is created during the first
    // inject and reused later.
    this.presenter =
        DoubleCheck.provider(
            StudyListPresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(StudyListActivity target) {
    injectStudyListActivity(target);
  }

  private StudyListActivity injectStudyListActivity(StudyListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private UserModule3 module;

    private Builder() {}

    public StudyListComponent build() {
      // Fails with an IllegalStateException naming UserModule3 if no module was set.
      if (module == null) {
        throw new IllegalStateException(UserModule3.class.getCanonicalName() + " must be set");
      }
      return new StudyListComponentImpl(this);
    }

    public Builder setModule(UserModule3 module) {
      // A null module throws NullPointerException at once. Calling again replaces the stored
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
