/*
 * Joins a caller-supplied FillInInfoAltView with a new OrderSubmitRemote in a SecondInfoPresenter.
 * The module's only state is the view it was built with.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.OrderSubmitRemote;
import com.pellador.training.e.a.l2.contract.LongFormSubmitContract;
import com.pellador.training.presenter.SecondInfoPresenter;
import com.pellador.training.view.contract.FillInInfoAltView;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceModule {
    /**
     * provideDeviceModel returns this unchanged; a null here makes the matching factory throw
     * NullPointerException.
     */
    private FillInInfoAltView model;
    public DeviceModule(FillInInfoAltView model){
        this.model=model;
    }


    @Provides
    @ApiScope
    LongFormSubmitContract provideDeviceService(){
        return new OrderSubmitRemote();
    }

    @Provides
    @ApiScope
    FillInInfoAltView provideDeviceModel(){
        return this.model;
    }

    @Provides
    @ApiScope
    SecondInfoPresenter provideDeviceRepository(FillInInfoAltView view,LongFormSubmitContract api){
        return new SecondInfoPresenter(view,api);
    }


}
