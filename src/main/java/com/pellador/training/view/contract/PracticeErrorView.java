/*
 * Declares one success callback taking PracticeErrorRes and one failure callback taking an int
 * code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PracticeErrorRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeErrorView extends EmptyMarker {
    void showPracticeErrors(PracticeErrorRes res);

    void onPracticeErrorsFailed(int code, String msg);
}
