/*
 * Callbacks delivering an ExamResultRes on success, or a numeric code and message when fetching
 * fails.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamResultView2 extends EmptyMarker {
    void showExamResult(ExamResultRes examResult);

    void onExamResultError(int ret, String errorMsg);
}
