package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * fetchLessonDetail takes one int; fetchExamMasterView takes two positional ints.
 */
public interface ItemContract extends RemoteApi {

    Observable fetchLessonDetail(int value);

    Observable fetchExamMasterView(int first, int second);
}
