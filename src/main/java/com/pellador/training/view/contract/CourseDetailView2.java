/*
 * Callbacks delivering a CourseDetailRes, or a numeric code and message when loading the detail
 * fails.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CourseDetailView2 extends EmptyMarker {
    void showCourseDetail(CourseDetailRes res);
    void onCourseDetailError(int ret, String errorMsg);
}
