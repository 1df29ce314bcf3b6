package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * submitMixed alternates String and int and matches ReportContract.submitMixed exactly.
 */
public interface MixedSubmitContract extends RemoteApi {

    z submitMixed(String first, int second, String third, int fourth, int fifth);

    z fetchRange(int first, int second);
}
