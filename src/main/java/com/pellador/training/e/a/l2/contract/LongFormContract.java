/*
 * Contract with one String upload-state query, three parameterless loads and submitLongForm, each
 * answering through a raw Observable. submitLongForm's parameter types line up with
 * LongFormSubmitContract.fillInData one for one. A single implementation can therefore take either
 * signature's arguments without reordering, as long as the meaning of each position is the same.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface LongFormContract extends RemoteApi {

    Observable fetchUploadState(String text);

    Observable fetchInfo();

    Observable fetchCredential();

    Observable fetchSystemInfo();

    /**
     * 26 positional arguments mixing int and String, in the same sequence as
     * LongFormSubmitContract.fillInData; swapped neighbouring Strings still compile.
     */
    Observable submitLongForm(int first, String second, String third, int fourth, String fifth,
                                  String sixth, String seventh, int eighth, int ninth, String tenth, String eleventh, String twelfth, String thirteenth, int fourteenth, String fifteenth,
                                  String sixteenth, int seventeenth, int eighteenth, int nineteenth, int twentieth, int twentyFirst, String twentySecond, String twentyThird, String twentyFourth, int twentyFifth, int twentySixth);
}
