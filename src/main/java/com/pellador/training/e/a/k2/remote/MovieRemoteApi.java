/*
 * Retrofit declarations for two movie-list endpoints plus a generic query call and two
 * form-encoded posts. Each call hands back an RxJava Observable. The list calls wrap a List of
 * MovieRes in HttpResult, and the other three use an untyped HttpResult.
 */
package com.pellador.training.e.a.k2.remote;

import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.training.mvp.model.entity.res.MovieRes;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Both list calls take (start, count, apiKey) in that order and send each one as a query
 * parameter. With QueryMap or FieldMap, each map entry becomes one query parameter or one form
 * field.
 */
public interface MovieRemoteApi {

    /**
     * 正在热映 接口
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<List<MovieRes>>> fetchInTheaters(@Query("start") int start,
                                                                        @Query("count") int count,
                                                                        @Query("apikey") String apiKey);

    /**
     * 即将上映 接口
     */
    @GET("v2/movie/coming_soon")
    Observable<HttpResult<List<MovieRes>>> fetchComingSoon(@Query("start") int start,
                                                                        @Query("count") int count,
                                                                        @Query("apikey") String apiKey);

    /**
     * 查询条目【QueryMap】
     */
    @GET("")
    Observable<HttpResult> queryDefault(@QueryMap Map<String, String> map);

    /**
     * token 形式表单提交
     */
    @FormUrlEncoded
    @POST("请求地址")
    Observable<HttpResult> postToken(@Field("token") String token,
                                             @Field("id") int id);

    /**
     * 表单提交
     */
    @FormUrlEncoded
    @POST("请求地址")
    Observable<HttpResult> postForm(@FieldMap Map<String, String> map);
}
