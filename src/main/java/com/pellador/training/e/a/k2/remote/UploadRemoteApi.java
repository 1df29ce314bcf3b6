/*
 * Retrofit multipart upload declarations. Each posts RequestBody parts, optionally with query
 * text, and returns an untyped Observable.
 */
package com.pellador.training.e.a.k2.remote;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 文件上传相关接口示例。
 */
public interface UploadRemoteApi {

    /**
     * The quote-escaped part name makes Retrofit write a Content-Disposition with name fileKey and
     * filename test.png, so the part arrives as a named file.
     */
    @Multipart
    @POST("请求地址")
    Observable<Object> uploadFile(@Query("textKey") String textKey,
                                                                @Part("fileKey\"; filename=\"test.png") RequestBody requestFile);

    /**
     * Text values travel as URL query parameters, not as body parts. Each fileMap key names its
     * own part.
     */
    @Multipart
    @POST("请求地址")
    Observable<Object> uploadMultiParts(@QueryMap Map<String, String> textMap,
                                                                      @PartMap Map<String, RequestBody> fileMap);

    @Multipart
    @POST
    Observable<Object> uploadToUrl(@Url String uploadUrl,
                                             @Part("fileKey\"; filename=\"a.java") RequestBody requestFile);
}
