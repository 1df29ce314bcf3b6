package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitReport, submitCounts, submitDetail and submitNote match ReportSubmitContract; submitMixed
 * matches MixedSubmitContract.
 */
public interface ReportContract extends RemoteApi {

    Observable fetchRange(int first, int second);

    Observable submitNote(String first, String second, String third, String fourth, String fifth, int sixth);

    Observable submitResult(String first, String second, int third, int fourth, int fifth);

    Observable submitCounts(String first, int second, int third);

    Observable submitMixed(String first, int second, String third, int fourth, int fifth);

    /**
     * The four ints from second to fifth sit in a row, so swapping them causes no compile error.
     */
    Observable submitReport(String first, int second, int third, int fourth, int fifth, String sixth, int seventh);

    Observable submitDetail(String first, String second, String third, int fourth, int fifth, int sixth);
}
