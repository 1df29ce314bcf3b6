/*
 * Declares one success callback taking ReviewRes and one failure callback taking an int code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ReviewRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ReviewView extends EmptyMarker {
    void showReview(ReviewRes res);

    void onReviewError(int code, String msg);
}
