/*
 * Declares exam submission, lookups by String id or int key, listing and category calls, each
 * returning a raw RxJava Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface ExamApi extends RemoteApi {
    Observable submitExam(String id, String answer);

    Observable getExamByName(String id);

    Observable getExamList();

    Observable getExamCategories();

    Observable getExamById(int key);

}
