/*
 * Fetches the course info page without a session token. It always sends the fixed values 1 and 2
 * and a fixed key string.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.LoadContract;
import io.reactivex.Observable;

public class HomeRemoteSource implements LoadContract {

    @Override
    public Observable getCourseInfoPage() {
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseInfoPage(1, 2, "YOUR_API_KEY");
    }
}
