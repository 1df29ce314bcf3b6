/*
 * Declares callbacks for a practice finish result and a practice type result, each paired with a
 * failure callback taking an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PracticeFinishRes;
import com.pellador.training.mvp.model.entity.res.PracticeTypeRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeFinishView extends EmptyMarker {
    void onFinishError(int code, String msg);

    void showPracticeFinish(PracticeFinishRes res);

    void showPracticeType(PracticeTypeRes res);

    void onPracticeTypeError(int code, String msg);
}
