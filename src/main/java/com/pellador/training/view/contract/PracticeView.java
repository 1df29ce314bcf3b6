/*
 * Declares one success callback taking PracticeRes and one failure callback taking an int code and
 * a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeView extends EmptyMarker {
    void showPractice(PracticeRes res);

    void onPracticeFailed(int code, String msg);
}
