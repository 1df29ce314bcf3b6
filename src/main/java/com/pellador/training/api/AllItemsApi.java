/*
 * Serves fetchAgreements by asking the ApiService obtained from the ImageLoader singleton for
 * agreementList.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.FetchContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link FetchContract}.
 */
public class AllItemsApi implements FetchContract{

    /**
     * No session token is sent, and agreementList takes no arguments.
     */
    @Override
    public Observable fetchAgreements() {
        return ImageLoader.getInstance().create(ApiService.class)
                .agreementList();
    }
}
