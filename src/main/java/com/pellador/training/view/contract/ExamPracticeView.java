/*
 * Three success/failure callback pairs, for practice questions, corrections and exam collections;
 * each failure method takes a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamPracticeView extends EmptyMarker {
    void showPracticeQuestion(PracticeQuestionRes practiceQuestion);

    void onPracticeQuestionError(int ret, String errorMsg);

    /**
     * Receives a URL string together with the correction result.
     */
    void showCorrection(CorrectionRes correction, String url);

    void onCorrectionError(int ret, String errorMsg);

    void showExamCollect(ExamCollectRes res);

    void onExamCollectError(int ret, String errorMsg);
}
