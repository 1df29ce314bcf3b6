/*
 * Declares one call fetching completed exams as a raw Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface CompletedExamApi extends RemoteApi {
    Observable getCompletedExams();
}
