/*
 * Callbacks delivering a TeacherDetailRes, or a numeric code and message when loading it fails.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.TeacherDetailRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface TeacherDetailView extends EmptyMarker {
    void showTeacherDetail(TeacherDetailRes info);

    void onTeacherDetailError(int ret, String errorMsg);
}
