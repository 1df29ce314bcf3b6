package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Four submit methods here match the same-named methods in ReportContract.
 */
public interface ReportSubmitContract extends RemoteApi {

    Observable submitReport(String first, int second, int third, int fourth, int fifth, String sixth, int seventh);

    Observable submitCounts(String first, int second, int third);

    Observable submitDetail(String first, String second, String third, int fourth, int fifth, int sixth);

    Observable submitNote(String first, String second, String third, String fourth, String fifth, int sixth);

    /**
     * submitChange has submitMixed's parameter types in order: String, int, String, int, int.
     */
    Observable submitChange(String first, int second, String third, int fourth, int fifth);

    Observable loadByText(String text);
}
