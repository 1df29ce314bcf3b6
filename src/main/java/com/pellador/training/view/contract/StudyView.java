/*
 * Callbacks delivering a StudyRes, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.StudyRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface StudyView extends EmptyMarker {
    void showStudy(StudyRes study);

    void onStudyError(int ret, String errorMsg);
}
