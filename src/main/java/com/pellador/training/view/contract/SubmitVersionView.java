/*
 * Declares one success callback taking SubmitVersionRes and one failure callback taking an int
 * code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.SubmitVersionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface SubmitVersionView extends EmptyMarker {
    void showSubmitVersion(SubmitVersionRes res);

    void onVersionError(int code, String msg);
}
