/*
 * Declares callbacks for a list of MyQuestionRes and a delete result, paired with two failure
 * callbacks that take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface MyQuestionView extends EmptyMarker {
    void showDeleteQuestionResult(DeleteQuestionRes res);

    void onQuestionError(int code, String msg);

    void showMyQuestions(List<MyQuestionRes> res);

    void onMyQuestionError(int code, String msg);
}
