/*
 * Callbacks delivering a message string, or a code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface MessageView extends EmptyMarker {
    void showMessage(String message);
    void onMessageError(int ret, String errorMsg);
}
