/*
 * Callbacks delivering a CourseInfoRes on success, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CourseInfoRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CourseInfoView extends EmptyMarker {
    void showCourseInfo(CourseInfoRes res);
    void onCourseInfoError(int ret, String errorMsg);
}
