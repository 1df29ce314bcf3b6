package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Four calls here have the parameter types of ReportContract's createCourseScore, getCourseScore,
 * createNote and recordVideoProgress.
 */
public interface ReportSubmitContract extends RemoteApi {

    Observable createScore(String first, int second, int third, int fourth, int fifth, String sixth, int seventh);

    Observable getScore(String first, int second, int third);

    Observable createNote(String first, String second, String third, int fourth, int fifth, int sixth);

    Observable recordVideo(String first, String second, String third, String fourth, String fifth, int sixth);

    /**
     * coursewareCollect has MixedSubmitContract.collectCourseware's parameter types in order:
     * String, int, String, int, int.
     */
    Observable coursewareCollect(String first, int second, String third, int fourth, int fifth);

    Observable getCoursewareDetail(String text);
}
