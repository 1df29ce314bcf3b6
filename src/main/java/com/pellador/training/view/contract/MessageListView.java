/*
 * Declares callbacks for a list of MessageRes and a single MessageDetailRes, with two failure
 * callbacks that take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.pellador.training.mvp.model.entity.res.MessageRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface MessageListView extends EmptyMarker {
    void onMessageError(int code, String msg);

    void showMessageDetail(MessageDetailRes res);

    void showMessages(List<MessageRes> res);

    void onMessageListError(int code, String msg);
}
