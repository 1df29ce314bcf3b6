/*
 * Callbacks delivering a token string, or a code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface TokenView extends EmptyMarker {
    void showToken(String token);
    void onTokenError(int ret, String message);
}
