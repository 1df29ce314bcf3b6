/*
 * Declares callbacks for a class collect result and a courseware collect result, plus two failure
 * paths.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CollectClassRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CourseCollectView extends EmptyMarker {
    void showCollectClass(CollectClassRes res, int adapterPosition);

    void onCollectError(int code, String msg);

    /**
     * Unlike onCollectError, this failure callback also receives an adapterPosition, matching the
     * one given to showCollectClass.
     */
    void onCollectRemoved(int code, String msg, int adapterPosition);

    void showCoursewareCollect(CoursewareCollectRes res);
}
