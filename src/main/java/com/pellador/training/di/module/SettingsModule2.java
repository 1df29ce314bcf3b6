/*
 * Dagger module that returns the CorrectionView given to its constructor and creates a
 * CollectionRemoteSource as the PairJoinContract. It joins both into a PracticePresenter3, and
 * SettingsGatewayFactory and SettingsStoreFactory call its first two methods.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.CollectionRemoteSource;
import com.pellador.training.e.a.l2.contract.PairJoinContract;
import com.pellador.training.presenter.PracticePresenter3;
import com.pellador.training.view.contract.CorrectionView;

@dagger.Module
public class SettingsModule2 {

    private CorrectionView settingsStore;

    public SettingsModule2(CorrectionView settingsStore) {
        this.settingsStore = settingsStore;
    }

    @ActivityScope
    @dagger.Provides
    PairJoinContract provideSettingsGateway() {
        return new CollectionRemoteSource();
    }

    @ActivityScope
    @dagger.Provides
    CorrectionView getSettingsStore() {
        return settingsStore;
    }

    @ActivityScope
    @dagger.Provides
    PracticePresenter3 provideSettingsPresenter(CorrectionView settingsStore, PairJoinContract settingsGateway) {
        return new PracticePresenter3(settingsStore, settingsGateway);
    }


}
