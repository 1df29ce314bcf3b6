/*
 * Dagger module that returns the ExamPracticeView given to its constructor and creates a
 * QuestionRemoteSource as the PairBindContract. It joins both into an ExamPresenter3.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.QuestionRemoteSource;
import com.pellador.training.e.a.l2.contract.PairBindContract;
import com.pellador.training.presenter.ExamPresenter3;
import com.pellador.training.view.contract.ExamPracticeView;

@dagger.Module
public class ProfileModule {

    private ExamPracticeView profileStore;

    public ProfileModule(ExamPracticeView profileStore) {
        this.profileStore = profileStore;
    }

    @ActivityScope
    @dagger.Provides
    PairBindContract provideProfileGateway() {
        return new QuestionRemoteSource();
    }

    @ActivityScope
    @dagger.Provides
    ExamPracticeView getProfileStore() {
        return profileStore;
    }

    @ActivityScope
    @dagger.Provides
    ExamPresenter3 provideProfilePresenter(ExamPracticeView profileStore, PairBindContract profileGateway) {
        return new ExamPresenter3(profileStore, profileGateway);
    }


}
