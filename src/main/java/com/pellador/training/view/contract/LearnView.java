/*
 * Declares one success callback taking LearnRes and one failure callback taking an int code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.LearnRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface LearnView extends EmptyMarker {
    void onLearnError(int code, String msg);

    void showLearn(LearnRes res);
}
