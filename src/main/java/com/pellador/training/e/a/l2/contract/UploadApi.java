/*
 * Declares an upload-state query and a file upload taking two Strings, both returning raw
 * Observables.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface UploadApi extends RemoteApi {

    Observable getUploadState();

    Observable uploadFile(String idcardW, String idcardZ);

}
