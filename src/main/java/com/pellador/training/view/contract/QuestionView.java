/*
 * Declares callbacks for a question result and a delete result, plus two failure callbacks taking
 * an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.QuestionRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface QuestionView extends EmptyMarker {
    void onQuestionError(int code, String msg);

    void onAnswerError(int code, String msg);

    /**
     * An int oldStatus comes first, ahead of the DeleteQuestionRes.
     */
    void showDeleteQuestion(int oldStatus, DeleteQuestionRes res);

    void showQuestion(QuestionRes res);
}
