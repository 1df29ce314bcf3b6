/*
 * Retrofit service that posts a form-encoded content field to the client error endpoint and
 * returns an unexecuted Call.
 */
package com.pellador.baseDev.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ErrorApi {
    @FormUrlEncoded
    @POST("/api/edu/client/error")
    Call<ApiResponse> reportError(@Field("content") String content);
}
