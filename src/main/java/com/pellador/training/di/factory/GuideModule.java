/*
 * Dagger module for the guide screen. It keeps the GuideView given to its constructor and returns
 * it from provideView, creates a new TotalRemote as the ObtainContract, and joins the two into a
 * GuidePresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.TotalRemote;
import com.pellador.training.e.a.l2.contract.ObtainContract;
import com.pellador.training.presenter.GuidePresenter;
import com.pellador.training.view.contract.GuideView;
import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {

    /**
     * Returned unchanged by provideView; if the constructor received null, GuideViewFactory will
     * throw when it asks for the view.
     */
    private GuideView dependency;

    public GuideModule(GuideView dependency) {
        this.dependency = dependency;
    }

    @ApiScope
    @Provides
    GuidePresenter providePresenter(GuideView dataModel, ObtainContract apiService) {
        // The presenter receives exactly the view and API that Dagger resolved for the other two
        // bindings.
        return new GuidePresenter(dataModel, apiService);
    }

    @ApiScope
    @Provides
    ObtainContract provideApi() {
        return new TotalRemote();
    }

    @ApiScope
    @Provides
    GuideView provideView() {
        return dependency;
    }
}
