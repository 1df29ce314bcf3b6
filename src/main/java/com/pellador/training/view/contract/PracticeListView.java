/*
 * Declares one success callback taking PracticeListRes and one failure callback taking an int code
 * and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PracticeListRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeListView extends EmptyMarker {
    void onPracticeListError(int code, String msg);

    void showPracticeList(PracticeListRes res);
}
