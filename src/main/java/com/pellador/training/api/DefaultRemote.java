/*
 * Serves DefaultContract by calling getPracticeErrorPage with the fixed values 1 and 2 and a
 * constant string, sending no token.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.DefaultContract;

public class DefaultRemote implements DefaultContract {
    @Override
    public io.reactivex.Observable fetchPracticeErrors() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getPracticeErrorPage(1, 2, "YOUR_API_KEY");
    }
}
