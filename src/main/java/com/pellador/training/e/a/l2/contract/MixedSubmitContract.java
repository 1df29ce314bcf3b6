package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitMixed alternates String and int and matches ReportContract.submitMixed exactly.
 */
public interface MixedSubmitContract extends RemoteApi {

    Observable submitMixed(String first, int second, String third, int fourth, int fifth);

    Observable fetchRange(int first, int second);
}
