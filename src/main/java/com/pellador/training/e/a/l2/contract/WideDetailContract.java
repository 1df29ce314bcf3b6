/*
 * Contract with a String lesson-file fetch, three parameterless loads and submitWide, all
 * returning raw Observables. fetchStudentInfo, fetchSystemInfo and fetchTempCredential take no
 * arguments. submitWide's 27 parameters repeat WideFormContract.fillInData's types position by
 * position, so values can be passed from one signature to the other in the same order.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface WideDetailContract extends RemoteApi {

    Observable fetchLessonFile(String text);

    Observable fetchStudentInfo();

    Observable fetchSystemInfo();

    Observable fetchTempCredential();

    /**
     * 27 positional arguments with the same int/String sequence as WideFormContract.fillInData;
     * swapped same-typed neighbours compile silently.
     */
    Observable submitWide(int first, String second, int third, String fourth, int fifth, String sixth,
                              String seventh, String eighth, int ninth, int tenth, String eleventh, String twelfth, String thirteenth, String fourteenth, int fifteenth, String sixteenth,
                              String seventeenth, int eighteenth, int nineteenth, int twentieth, int twentyFirst, int twentySecond, String twentyThird, String twentyFourth, String twentyFifth, int twentySixth, int twentySeventh);
}
