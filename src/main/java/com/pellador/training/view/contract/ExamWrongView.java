/*
 * Declares callbacks for a wrong-answer list, a correction submission tagged with a paperId string
 * and an exam collect result. Three failure callbacks each take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.ExamWrongRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamWrongView extends EmptyMarker {
    void showExamWrongList(ExamWrongRes res);

    /**
     * 纠错提交成功
     */
    void showCorrection(CorrectionRes res, String paperId);
    void onExamError(int code, String msg);

    void showExamCollect(ExamCollectRes res);

    void onCollectError(int code, String msg);

    void onSubmitError(int code, String msg);
}
