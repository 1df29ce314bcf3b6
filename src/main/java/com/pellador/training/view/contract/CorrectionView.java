/*
 * Three success/failure callback pairs, for correction results, practice questions and exam
 * collections; each failure carries a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CorrectionView extends EmptyMarker {
    /**
     * Also receives a URL string alongside the correction result.
     */
    void showCorrectionResult(CorrectionRes correction, String url);

    void onCorrectionResultError(int ret, String errorMsg);

    void showPracticeQuestionResult(PracticeQuestionRes practiceQuestion);

    void onPracticeError(int ret, String errorMsg);

    void showExamCollectResult(ExamCollectRes examCollect);

    void onExamCollectResultError(int ret, String errorMsg);
}
