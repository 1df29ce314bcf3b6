package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.FeedbackApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link FeedbackApi}.
 */
public class SettingsApi implements FeedbackApi {

    /**
     * Sends the fixed arguments 1, 2 and a fixed uid string to getExamModuleList, with no session
     * token.
     */
    @Override
    public Observable getFeedbackTypes() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamModuleList(1,2,"YOUR_UID");
    }

}
