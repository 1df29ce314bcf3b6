/*
 * Serves getUndoExams with one getTeacherDetailPage request on an ApiService from the ImageLoader
 * singleton.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.UndoExamApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link UndoExamApi}.
 */
public class BatchApi implements UndoExamApi {

    @Override
    public Observable getUndoExams() {
        // Sends the fixed arguments 1, 2 and a fixed uid string, with no session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .getTeacherDetailPage(1,2,"YOUR_UID");
    }

}
