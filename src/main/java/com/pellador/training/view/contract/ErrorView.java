/*
 * Five success/failure callback pairs, for error lists, error details, corrections, exam
 * collections and deletions; each failure method receives a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ErrorDeleteRes;
import com.pellador.training.mvp.model.entity.res.ErrorRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ErrorView extends EmptyMarker {
    /**
     * The list and the detail both arrive as an ErrorRes, through different callbacks.
     */
    void showErrorList(ErrorRes error);

    void onErrorListFailure(int ret, String errorMsg);

    void showErrorDetail(ErrorRes errorDetail);

    void onErrorDetailFailure(int ret, String errorMsg);

    /**
     * Receives a URL string alongside the correction result.
     */
    void showErrorCorrection(CorrectionRes correction, String url);

    void onErrorCorrectionFailure(int ret, String errorMsg);

    void showErrorExamCollect(ExamCollectRes res);

    void onErrorExamCollectFailure(int ret, String errorMsg);

    void showErrorDelete(ErrorDeleteRes errorDeleteRes);

    void onErrorDeleteFailure(int ret, String errorMsg);
}
