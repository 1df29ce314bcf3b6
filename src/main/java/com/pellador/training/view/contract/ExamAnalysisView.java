/*
 * Declares one success callback taking ExamAnalysisRes and one failure callback taking an int code
 * and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ExamAnalysisRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamAnalysisView extends EmptyMarker {
    void showExamAnalysis(ExamAnalysisRes res);

    void onAnalysisError(int code, String msg);
}
