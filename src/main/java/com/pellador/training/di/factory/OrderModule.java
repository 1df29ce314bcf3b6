/*
 * Binds the NoteListView given at construction and a new BannerRemoteSource as CatalogContract,
 * then joins them into a NoteListPresenter. Every binding is ApiScope, so a scoped component
 * builds the presenter, view and contract once each.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.BannerRemoteSource;
import com.pellador.training.e.a.l2.contract.CatalogContract;
import com.pellador.training.presenter.NoteListPresenter;
import com.pellador.training.view.contract.NoteListView;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    private NoteListView view;

    public OrderModule(NoteListView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    CatalogContract provideContract() {
        return new BannerRemoteSource();
    }

    @ApiScope
    @Provides
    NoteListView provideNoteListView() {
        return view;
    }

    @ApiScope
    @Provides
    NoteListPresenter provideNoteListPresenter(NoteListView view, CatalogContract contract) {
        return new NoteListPresenter(view, contract);
    }


}
