/*
 * Dagger module wiring a study list screen. It returns the MyStudyView given to its constructor
 * and a new HomeApi as the LatestPullContract. It also builds a StudyListPresenter, whose
 * parameters Dagger resolves from those two provider methods.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.HomeApi;
import com.pellador.training.e.a.l2.contract.LatestPullContract;
import com.pellador.training.presenter.StudyListPresenter;
import com.pellador.training.view.contract.MyStudyView;

@dagger.Module
public class UserModule3 {
    private MyStudyView repository;

    public UserModule3(MyStudyView repository) {
        this.repository = repository;
    }

    /**
     * Package-private so ProvideMyStudyModelFactory, in this package, can call it; each call makes
     * a new HomeApi.
     */
    @dagger.Provides
    @ApiScope
    LatestPullContract createStore(){
        return new HomeApi();
    }

    @dagger.Provides
    @ApiScope
    public StudyListPresenter provideService(MyStudyView view, LatestPullContract contract) {
        return new StudyListPresenter(view, contract);
    }

    @dagger.Provides
    @ApiScope
    public MyStudyView getRepository () {
        return this.repository ;
    }

}
