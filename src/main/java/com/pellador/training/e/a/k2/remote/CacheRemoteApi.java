/*
 * Retrofit interface that sends a GET to a full URL chosen by the caller and emits the raw
 * response body.
 */
package com.pellador.training.e.a.k2.remote;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CacheRemoteApi {

    @GET
    Observable<ResponseBody> fetchUrl(@Url String url);
}
