/*
 * Callbacks delivering a CourseWareRes on success, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CourseWareListView extends EmptyMarker {
    void showCourseWare(CourseWareRes res);
    void onCourseWareError(int ret, String errorMsg);
}
