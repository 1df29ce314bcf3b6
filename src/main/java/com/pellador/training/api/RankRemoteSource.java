/*
 * Fetches the multiple-choice page without a token, always sending 1, 2 and a fixed key string.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ReceiveContract;
import io.reactivex.Observable;

public class RankRemoteSource implements ReceiveContract {


    @Override
    public Observable getMultipleChoiceData() {
        return ImageLoader.getRetrofit().create(ApiService.class).getMultipleChoicePage(1, 2, "YOUR_API_KEY");
    }
}
