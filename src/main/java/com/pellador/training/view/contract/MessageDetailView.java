/*
 * Declares one success callback taking MessageDetailRes and one failure callback taking an int
 * code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface MessageDetailView extends EmptyMarker {
    void onMessageDetailError(int code, String msg);

    void showMessageDetail(MessageDetailRes res);
}
