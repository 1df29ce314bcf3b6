/*
 * Declares paired success and failure callbacks for three requests: a collect-error result, a
 * correction result and an exam collect result. Each failure callback carries an int code and a
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CollectErrorRes;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CollectErrorView extends EmptyMarker {
    /**
     * onCollectErrorFailed takes the same adapterPosition argument, so success and failure for
     * this request both carry the position value.
     */
    void showCollectError(CollectErrorRes res, int adapterPosition);

    void onCollectErrorFailed(int code, String msg, int adapterPosition);

    void showCorrectionError(CorrectionRes res, String questionId);

    void onCorrectionErrorFailed(int code, String msg);

    void showExamCollectError(ExamCollectRes res);

    void onSubmitCollectError(int code, String msg);
}
