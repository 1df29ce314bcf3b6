/*
 * Callbacks delivering a PaperInfo object, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PaperInfo;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PaperView extends EmptyMarker {
    void showPaperInfo(PaperInfo paperInfo);

    void onPaperError(int ret, String errorMsg);
}
