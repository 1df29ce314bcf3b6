/*
 * Dagger module wiring a practice list screen. It returns the PracticeListView given to its
 * constructor and a new RecentRemote as the CollectContract. It also builds a
 * PracticeListPresenter, whose parameters Dagger resolves from those two provider methods.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.RecentRemote;
import com.pellador.training.e.a.l2.contract.CollectContract;
import com.pellador.training.presenter.PracticeListPresenter;
import com.pellador.training.view.contract.PracticeListView;

@dagger.Module
public class LessonModule2 {

    private PracticeListView repository;

    public LessonModule2(PracticeListView repository) {
        this.repository = repository;
    }

    /**
     * Package-private so ProvidePracticeListModelFactory, in this package, can call it; each call
     * makes a new RecentRemote.
     */
    @dagger.Provides
    @ApiScope
    CollectContract createStore(){
        return new RecentRemote();
    }

    @dagger.Provides
    @ApiScope
    public PracticeListPresenter provideService(PracticeListView view, CollectContract contract) {
        return new PracticeListPresenter(view, contract);
    }

    @dagger.Provides
    @ApiScope
    public PracticeListView getRepository () {
        return this.repository ;
    }

}
