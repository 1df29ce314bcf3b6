/*
 * Declares the same callback shapes as PracticeQuestionView under Alt-suffixed names: a practice
 * question, a correction with its questionId and a collect result. Three failure callbacks take a
 * code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeQuestionAltView extends EmptyMarker {
    void showPracticeQuestionAlt(PracticeQuestionRes res);

    void onQuestionAltError(int code, String msg);

    void showCorrectionAlt(CorrectionRes res, String questionId);

    void onCorrectionAltError(int code, String msg);

    void showCollectAlt(ExamCollectRes res);

    void onSubmitAltError(int code, String msg);
}
