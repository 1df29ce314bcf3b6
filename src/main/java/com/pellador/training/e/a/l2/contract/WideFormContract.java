/*
 * Contract pairing the 27-argument fillInData submission with the parameterless getInfo and
 * getSystemInfo loads.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface WideFormContract extends RemoteApi {

    /**
     * The ints sit at positions 1, 3, 5, 9, 10, 15, 18 to 22, 26 and 27, with Strings elsewhere.
     * Same-typed neighbours swap silently.
     */
    Observable fillInData(int first, String second, int third, String fourth, int fifth, String sixth,
                              String seventh, String eighth, int ninth, int tenth, String eleventh, String twelfth, String thirteenth, String fourteenth, int fifteenth, String sixteenth,
                              String seventeenth, int eighteenth, int nineteenth, int twentieth, int twentyFirst, int twentySecond, String twentyThird, String twentyFourth, String twentyFifth, int twentySixth, int twentySeventh);

    Observable getInfo();

    Observable getSystemInfo();
}
