/*
 * Declares one success callback taking LevelExamRes and one failure callback taking an int code
 * and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.LevelExamRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface LevelExamView extends EmptyMarker {
    void showLevelExam(LevelExamRes res);

    void onLevelExamError(int code, String msg);
}
