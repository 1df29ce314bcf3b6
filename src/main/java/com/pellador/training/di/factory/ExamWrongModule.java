/*
 * Pairs a caller-supplied ExamWrongView with a new KeyQueryApi as its PairContract, and builds an
 * ExamWrongPresenter from the two. The module's only state is the view.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.KeyQueryApi;
import com.pellador.training.e.a.l2.contract.PairContract;
import com.pellador.training.presenter.ExamWrongPresenter;
import com.pellador.training.view.contract.ExamWrongView;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamWrongModule {
    /**
     * provideLocalSource hands this back as is; a null view fails at the factory's null check.
     */
    private ExamWrongView model;
    public ExamWrongModule(ExamWrongView model){
        this.model=model;
    }


    @Provides
    @ApiScope
    PairContract provideRemoteSource(){
        return new KeyQueryApi();
    }

    @Provides
    @ApiScope
    ExamWrongView provideLocalSource(){
        return this.model;
    }

    @Provides
    @ApiScope
    ExamWrongPresenter provideRepository(ExamWrongView view, PairContract service){
        return new ExamWrongPresenter(view,service);
    }
}
