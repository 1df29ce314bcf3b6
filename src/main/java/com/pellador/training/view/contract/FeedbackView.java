/*
 * Declares one success callback taking FeedBackRes and one failure callback taking an int code and
 * a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.FeedBackRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface FeedbackView extends EmptyMarker {
    void showFeedback(FeedBackRes res);

    void onFeedbackError(int code, String msg);
}
