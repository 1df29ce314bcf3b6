/*
 * Declares two success callbacks that both take ExamListRes, one named for the list and one for a
 * page. Two failure callbacks take a code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ExamListView extends EmptyMarker {
    void onExamListError(int code, String msg);

    void showExamList(ExamListRes res);

    void onExamListFailed(int code, String msg);

    void showExamListPage(ExamListRes res);
}
