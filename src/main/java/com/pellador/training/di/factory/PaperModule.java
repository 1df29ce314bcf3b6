/*
 * Dagger module for the paper screen. It keeps the PaperView passed to its constructor, creates a
 * new TeacherRemoteSource as the LookupContract, and combines both into a PaperPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.TeacherRemoteSource;
import com.pellador.training.e.a.l2.contract.LookupContract;
import com.pellador.training.presenter.PaperPresenter;
import com.pellador.training.view.contract.PaperView;
import dagger.Module;
import dagger.Provides;

@Module
public class PaperModule {

    /**
     * Set once in the constructor and handed back as-is by provideView.
     */
    private PaperView dependency;

    public PaperModule(PaperView dependency) {
        this.dependency = dependency;
    }


    @ApiScope
    @Provides
    PaperPresenter providePresenter(PaperView dataModel , LookupContract apiService){
        // The presenter receives the view first and the lookup contract second, both resolved
        // through this module's other bindings.
        return new PaperPresenter(dataModel , apiService);
    }

    @ApiScope
    @Provides
    LookupContract provideApi(){
        return new TeacherRemoteSource();
    }

    @ApiScope
    @Provides
    PaperView provideView(){
        return dependency;
    }
}
