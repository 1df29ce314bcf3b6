/*
 * Declares one success callback taking MyNoteRes and one failure callback taking an int code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface MyNoteView extends EmptyMarker {
    void showMyNotes(MyNoteRes res);

    void onMyNoteError(int code, String msg);
}
