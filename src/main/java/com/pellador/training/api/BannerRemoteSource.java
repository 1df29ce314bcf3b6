/*
 * Lists and deletes the user's notes through ApiService. Each request carries the token that
 * PelladorApplication holds when the method is invoked.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.CatalogContract;
import io.reactivex.Observable;

public class BannerRemoteSource implements CatalogContract {
    @Override
    public Observable listMyNotes() {
        return ImageLoader.getRetrofit().create(ApiService.class).getNoteList(PelladorApplication.getInstance().getToken());
    }

    @Override
    public Observable deleteNote(String noteId){
        // The token goes first and noteId second, matching the order of deleteNote's parameters.
        return ImageLoader.getRetrofit().create(ApiService.class).deleteNote(PelladorApplication.getInstance().getToken(),noteId);
    }
}
