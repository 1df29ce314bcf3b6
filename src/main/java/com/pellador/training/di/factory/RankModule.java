package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CatalogRemoteSource;
import com.pellador.training.mvp.model.contract.RankModel;
import com.pellador.training.presenter.RankPresenter;
import com.pellador.training.view.contract.RankView;

@i.h_2
public class RankModule {

    /**
     * getDelegate() returns this same reference each time. Nothing in this class rejects null.
     */
    private RankView delegate;
    public RankModule(RankView view) {
        this.delegate = view;
    }

    @ApiScope
    @i.i_2
    RankModel provideDefault() {
        return new CatalogRemoteSource();
    }

    @ApiScope
    @i.i_2
    RankView getDelegate(){
        return delegate;
    }

    @ApiScope
    @i.i_2
    RankPresenter combine(RankView view, RankModel contract){
        // Each call builds a new RankPresenter from its two arguments.
        return new RankPresenter(view,contract);
    }

}
