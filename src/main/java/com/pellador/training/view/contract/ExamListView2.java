/*
 * Callbacks delivering an ExamListRes on success, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamListView2 extends EmptyMarker {
    void showExamList(ExamListRes examListRes);

    void onExamListError(int ret, String errorMsg);
}
