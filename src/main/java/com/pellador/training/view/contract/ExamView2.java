/*
 * Three success/failure callback pairs, for all-exam data, exam corrections and collected exams;
 * each failure carries a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamAllRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamView2 extends EmptyMarker {
    void showExamAll(ExamAllRes examAll);

    void onExamAllError(int ret, String errorMsg);

    /**
     * Gets a URL string beside the correction result.
     */
    void showExamCorrection(CorrectionRes correction, String url);

    void onExamCorrectionError(int ret, String errorMsg);

    void showExamCollectList(ExamCollectRes res);

    void onExamCollectListError(int ret, String errorMsg);
}
