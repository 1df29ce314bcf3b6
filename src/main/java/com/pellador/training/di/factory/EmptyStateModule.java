package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.NoopRemote;
import com.pellador.training.mvp.model.contract.EmptyStateModel;
import com.pellador.training.presenter.FeaturePresenter;
import com.pellador.training.view.contract.EmptyStateView;

@i.h_2
public class EmptyStateModule {

    /**
     * Returned unchanged by getDelegate(). The constructor does not check it for null.
     */
    private EmptyStateView delegate;
    public EmptyStateModule(EmptyStateView view) {
        this.delegate = view;
    }

    @ApiScope
    @i.i_2
    EmptyStateModel provideDefault() {
        return new NoopRemote();
    }

    @ApiScope
    @i.i_2
    EmptyStateView getDelegate(){
        return delegate;
    }

    @ApiScope
    @i.i_2
    FeaturePresenter combine(EmptyStateView view, EmptyStateModel contract){
        // Uses the view parameter, not the delegate field, and creates a new presenter on each
        // call.
        return new FeaturePresenter(view,contract);
    }

}
