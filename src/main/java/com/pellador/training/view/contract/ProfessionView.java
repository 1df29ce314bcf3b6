/*
 * Declares one success callback taking ProfessionRes and one failure callback taking an int code
 * and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ProfessionView extends EmptyMarker {
    void onProfessionError(int code, String msg);

    void showProfession(ProfessionRes res);
}
