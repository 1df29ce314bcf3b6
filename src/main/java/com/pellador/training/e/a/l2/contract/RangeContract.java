package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * getStudyLessonDetail's two ints are positional; swapping them still compiles.
 */
public interface RangeContract extends RemoteApi {

    Observable getStudyLessonDetail(int first, int second);
}
