/*
 * Declares one success callback taking RegisteredInfoRes and one failure callback taking an int
 * code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.RegisteredInfoRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface RegisteredInfoView extends EmptyMarker {
    void onRegisteredInfoError(int code, String msg);

    void showRegisteredInfo(RegisteredInfoRes res);
}
