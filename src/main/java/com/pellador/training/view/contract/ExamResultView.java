/*
 * Declares one success callback taking ExamResultRes and one failure callback taking an int code
 * and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamResultView extends EmptyMarker {
    void showExamResult(ExamResultRes res);

    void onExamResultError(int code, String msg);
}
