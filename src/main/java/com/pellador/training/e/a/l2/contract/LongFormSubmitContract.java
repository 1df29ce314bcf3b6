/*
 * Contract pairing the 26-argument fillInData submission with two parameterless loads, getInfo and
 * getSystemInfo, all returning raw Observables.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface LongFormSubmitContract extends RemoteApi {

    /**
     * The ints sit at positions 1, 4, 8, 9, 14, 17 to 21, 25 and 26, with Strings everywhere else.
     * Adjacent same-typed values swap without a compile error.
     */
    Observable fillInData(int first, String second, String third, int fourth, String fifth,
                                  String sixth, String seventh, int eighth, int ninth, String tenth, String eleventh, String twelfth, String thirteenth, int fourteenth, String fifteenth,
                                  String sixteenth, int seventeenth, int eighteenth, int nineteenth, int twentieth, int twentyFirst, String twentySecond, String twentyThird, String twentyFourth, int twentyFifth, int twentySixth);

    Observable getInfo();

    Observable getSystemInfo();
}
