/*
 * Declares callbacks for an exam tip, the exam paper with its int id, exam submission, a question
 * correction and remaining time. Each is paired with a failure callback taking an int code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamTipRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface FormalExamView extends EmptyMarker {
    void showExamTip(ExamTipRes res);

    /**
     * @param id 试卷id
     */
    void showFormalExam(int id,FormalExamRes res);

    void onFormalExamError(int code, String msg);

    void showSubmitExam(SubmitExamRes res);

    void onSubmitExamError(int code, String msg);

    void onExamTipError(int code, String msg);

    /**
     * The questionId string arrives together with the correction result, so the result can be
     * linked to a question without the implementer keeping its own record.
     */
    void showExamCorrection(CorrectionRes res, String questionId);

    void onCorrectionError(int code, String msg);

    void onRemainTimeError(int code, String msg);

    void showRemainTime(RemainTimeRes res);
}
