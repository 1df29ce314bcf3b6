/*
 * Declares callbacks for a practice question, a correction result tagged with a questionId and a
 * collect result, with three failure callbacks taking an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PracticeQuestionView extends EmptyMarker {
    /**
     * 练习题目
     */
    void showPracticeQuestion(PracticeQuestionRes res);

    /**
     * Receives the questionId alongside CorrectionRes, the same pair that showCorrectionAlt
     * receives in PracticeQuestionAltView.
     */
    void showCorrection(CorrectionRes res, String questionId);

    void onCorrectionError(int code, String msg);

    void showCollect(ExamCollectRes res);

    void onQuestionFailed(int code, String msg);
    void onSubmitError(int code, String msg);
}
