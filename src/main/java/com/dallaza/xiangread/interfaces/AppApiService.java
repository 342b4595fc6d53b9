/*
 * Generic Retrofit calls that take the target URL, header map and parameter map on every call and
 * return the raw response body as a String.
 */
package com.dallaza.xiangread.interfaces;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AppApiService {

    @FormUrlEncoded
    @POST
    Observable<String> doPost(@Url String url, @HeaderMap HashMap<String, Object> map, @FieldMap HashMap<String, Object> data);

    @GET
    Observable<String> doGet(@Url String url, @HeaderMap HashMap<String, Object> map, @QueryMap HashMap<String, Object> data);


}
