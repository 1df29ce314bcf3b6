/*
 * Declares the same callback shapes as FillInInfoAltView under unsuffixed names: InfoRes,
 * FillInRes and SystemInfo results, plus general, save and update failures with a code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface FillInInfoView extends EmptyMarker {
    void onFillInError(int code, String msg);

    void showInfo(InfoRes res);

    void onFillInSaveError(int code, String msg);

    void onFillInUpdateError(int code, String msg);

    void showFillIn(FillInRes res);

    void showSystemInfo(SystemInfo info);
}
