/*
 * Declares callbacks that deliver InfoRes, FillInRes and SystemInfo results. Three failure
 * callbacks, a general one plus save and update, each take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface FillInInfoAltView extends EmptyMarker {
    void onFillInAltError(int code, String msg);

    void showInfoAlt(InfoRes res);

    void onFillInAltSaveError(int code, String msg);

    void onFillInAltUpdateError(int code, String msg);

    void showFillInAlt(FillInRes res);

    void showSystemInfoAlt(SystemInfo info);
}
