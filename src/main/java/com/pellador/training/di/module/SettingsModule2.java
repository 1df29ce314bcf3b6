package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.CollectionRemoteSource;
import com.pellador.training.mvp.api.contract.CorrectionModel;
import com.pellador.training.presenter.PracticePresenter3;
import com.pellador.training.view.contract.CorrectionView;

/**
 * Binds the correction screen. The view comes from the constructor, and the model and presenter
 * are built here.
 */
@i.h_2
public class SettingsModule2 {

    private CorrectionView settingsStore;

    /**
     * The view is stored unchecked; a null fails only when SettingsStoreFactory reads it.
     */
    public SettingsModule2(CorrectionView settingsStore) {
        this.settingsStore = settingsStore;
    }

    @ActivityScope
    @i.i_2
    CorrectionModel provideSettingsGateway() {
        // A new CollectionRemoteSource on every call; the module keeps no reference to it.
        return new CollectionRemoteSource();
    }

    @ActivityScope
    @i.i_2
    CorrectionView getSettingsStore() {
        return settingsStore;
    }

    @ActivityScope
    @i.i_2
    PracticePresenter3 provideSettingsPresenter(CorrectionView settingsStore, CorrectionModel settingsGateway) {
        return new PracticePresenter3(settingsStore, settingsGateway);
    }


}
