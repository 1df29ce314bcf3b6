/*
 * Callbacks delivering an InfoRes, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface InfoView2 extends EmptyMarker {
    void showInfo(InfoRes res);
    void onInfoError(int ret, String errorMsg);
}
