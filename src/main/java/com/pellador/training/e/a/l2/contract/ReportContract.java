package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * createCourseScore, getCourseScore, createNote and recordVideoProgress have the parameter types of
 * ReportSubmitContract's createScore, getScore, createNote and recordVideo; collectCourseware has
 * those of MixedSubmitContract.collectCourseware.
 */
public interface ReportContract extends RemoteApi {

    Observable getStudyLessonDetail(int first, int second);

    Observable recordVideoProgress(String first, String second, String third, String fourth, String fifth, int sixth);

    Observable createQuestion(String first, String second, int third, int fourth, int fifth);

    Observable getCourseScore(String first, int second, int third);

    Observable collectCourseware(String first, int second, String third, int fourth, int fifth);

    /**
     * The four ints from second to fifth sit in a row, so swapping them causes no compile error.
     */
    Observable createCourseScore(String first, int second, int third, int fourth, int fifth, String sixth, int seventh);

    Observable createNote(String first, String second, String third, int fourth, int fifth, int sixth);
}
