/*
 * Wires an AboutUsActivity to a ConfigPresenter built from a DataModule. The builder requires the
 * module, the constructor fills three caching providers from it, and inject hands the activity the
 * presenter that the third provider builds from the other two. Because each provider is wrapped in
 * DoubleCheck, one component instance returns the same view, contract and presenter objects on
 * every call.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.BaseContract;
import com.pellador.training.presenter.ConfigPresenter;
import com.pellador.training.view.contract.ExamView;
import com.pellador.training.di.factory.DataModule_ProvideConfigPresenterFactory;
import com.pellador.training.di.factory.DataModule_ProvideExamViewFactory;
import com.pellador.training.di.factory.DataModule;
import com.pellador.training.di.factory.RepositoryFactory;
import com.pellador.training.mvp.view.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsComponentImpl implements AboutUsComponent {
  /**
   * Holds an ExamView, not a repository; it only reaches the activity indirectly, as an argument
   * of the presenter factory.
   */
  private Provider<ExamView> repositoryProvider;

  private Provider<BaseContract> apiProvider;

  private Provider<ConfigPresenter> presenterProvider;

  private AboutUsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(DataModule_ProvideExamViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(RepositoryFactory.create(builder.module));
      // Must run after the two assignments above, because those fields are passed in here; if it
      // ran earlier, this factory would receive null providers.
      this.presenterProvider =
          DoubleCheck.provider(DataModule_ProvideConfigPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private AboutUsActivity injectMembers(AboutUsActivity instance) {
    // The first get creates the presenter, and later inject calls on this same component reuse
    // that instance.
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private DataModule module;

    private Builder() {}

    public Builder setModule(DataModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AboutUsComponent build() {
      if (module == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      return new AboutUsComponentImpl(this);
    }
  }
}
