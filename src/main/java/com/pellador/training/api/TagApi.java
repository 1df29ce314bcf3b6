/*
 * Maps getProfile and updateProfile to the note requests deleteNote and courseListNote, each
 * sending the session token followed by the caller's string id.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ProfileApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link ProfileApi}.
 */
public class TagApi implements ProfileApi {

    @Override
    public Observable getProfile(String nId) {
        // Sends the session token first and nId second to deleteNote; the token is read from
        // PelladorApplication at call time.
        return ImageLoader.getInstance().create(ApiService.class)
                .deleteNote(PelladorApplication.getInstance().getToken(),nId);
    }
    @Override
    public Observable updateProfile(String lessonId) {
        // Calls courseListNote with the session token and lessonId.
        return ImageLoader.getInstance().create(ApiService.class)
                .courseListNote(PelladorApplication.getInstance().getToken(),lessonId);
    }


}
