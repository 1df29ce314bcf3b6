package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.GuideAllRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

/**
 * Declares one success callback taking GuideAllRes and one failure callback taking an int code and
 * a message.
 */
public interface GuideView extends EmptyMarker {
    void onGuideError(int code, String msg);

    void showGuideAll(GuideAllRes res);
}
