/*
 * Fetches the registered info page without a token, always sending 1, 2 and a fixed key string.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.EntryLoadContract;
import io.reactivex.Observable;

public class VersionRemoteSource implements EntryLoadContract {


    @Override
    public Observable getRegisteredInfoPage() {
        return ImageLoader.getRetrofit().create(ApiService.class).getRegisteredInfoPage(1, 2, "YOUR_API_KEY");
    }


}
