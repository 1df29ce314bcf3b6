/*
 * Declares success and failure callbacks for two requests, one returning EmailRes and one
 * returning StatusRes. Each failure callback carries an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.EmailRes;
import com.pellador.training.mvp.model.entity.res.StatusRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface EmailView extends EmptyMarker {
    void onEmailError(int code, String msg);

    void showEmail(EmailRes res);

    /**
     * 获取绑定失败
     */
    void onStatusError(int code, String msg);

    void showStatus(StatusRes res);
}
