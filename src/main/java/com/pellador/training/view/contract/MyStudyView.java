/*
 * Callbacks delivering a list of MyStudyRes items, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface MyStudyView extends EmptyMarker{
    void showMyStudies(List<MyStudyRes> myStudies);

    void onMyStudyError(int ret, String errorMsg);
}
