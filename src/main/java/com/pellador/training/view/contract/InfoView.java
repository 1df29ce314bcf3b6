/*
 * Declares one success callback taking InfoRes and one failure callback taking an int code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface InfoView extends EmptyMarker {
    void onInfoError(int code, String msg);

    void showInfoDetail(InfoRes res);
}
