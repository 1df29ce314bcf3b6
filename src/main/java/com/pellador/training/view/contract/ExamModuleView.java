/*
 * Callbacks delivering an ExamModuleRes on success, or a numeric code and message when loading
 * fails.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ExamModuleRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamModuleView extends EmptyMarker {
    void showExamModule(ExamModuleRes examModule);

    void onExamModuleError(int ret, String errorMsg);
}
