/*
 * Declares the same two callbacks as ProfessionView under Alt-suffixed names: a ProfessionRes
 * result and a failure with a code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ProfessionAltView extends EmptyMarker {
    void onProfessionAltError(int code, String msg);

    void showProfessionAlt(ProfessionRes res);
}
