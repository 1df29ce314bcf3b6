/*
 * Declares one call fetching the course list as a raw Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface CourseApi extends RemoteApi {
    Observable getCourseList();
}
