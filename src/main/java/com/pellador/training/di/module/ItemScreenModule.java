/*
 * Holds only the PracticeQuestionView for a screen, so none of its bindings need a Context. It
 * provides a ReportRemoteSource as the PairUpdateContract model and a new PracticePresenter2
 * joining the view and model on each call. The view is the one instance passed to the constructor.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ReportRemoteSource;
import com.pellador.training.e.a.l2.contract.PairUpdateContract;
import com.pellador.training.presenter.PracticePresenter2;
import com.pellador.training.view.contract.PracticeQuestionView;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemScreenModule {
    private PracticeQuestionView view;

    public ItemScreenModule(PracticeQuestionView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PracticeQuestionView getView() {
        return view;
    }


    @ActivityScope
    @Provides
    PracticePresenter2 provideItemPresenter(PracticeQuestionView view, PairUpdateContract model) {
        return new PracticePresenter2(view, model);
    }

    @ActivityScope
    @Provides
    PairUpdateContract provideItemModel() {
        return new ReportRemoteSource();
    }
}
