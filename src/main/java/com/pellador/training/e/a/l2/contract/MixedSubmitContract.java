/*
 * Courseware contract with a five-argument collect call and a two-int list call, both returning
 * raw Observables.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * collectCourseware alternates String and int, like ReportContract.collectCourseware.
 */
public interface MixedSubmitContract extends RemoteApi {

    Observable collectCourseware(String first, int second, String third, int fourth, int fifth);

    /**
     * The two ints are positional, so a swapped pair compiles unnoticed.
     */
    Observable listCollectedCourses(int first, int second);
}
