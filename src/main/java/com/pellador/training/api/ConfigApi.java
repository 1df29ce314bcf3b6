/*
 * Serves getSystemInfo by requesting getExamListPage from an ApiService built by the ImageLoader
 * singleton.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.SystemApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link SystemApi}.
 */
public class ConfigApi implements SystemApi {

    @Override
    public Observable getSystemInfo() {
        // Sends the fixed arguments 1, 2 and a fixed uid string, without a session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamListPage(1,2,"YOUR_UID");
    }

}
