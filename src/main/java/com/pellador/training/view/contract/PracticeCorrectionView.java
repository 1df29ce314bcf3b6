/*
 * Declares callbacks for a practice question, a correction result tagged with a paperId string and
 * a collect result. Three failure callbacks take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeCorrectionView extends EmptyMarker {
    void onPracticeError(int code, String msg);

    void showPracticeCorrection(CorrectionRes res, String paperId);

    void onCorrectionError(int code, String msg);

    void showPracticeCollect(ExamCollectRes res);

    void onPracticeSubmitError(int code, String msg);

    void showPracticeQuestion(PracticeQuestionRes res);
}
