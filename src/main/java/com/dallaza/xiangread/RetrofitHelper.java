package com.dallaza.xiangread;

import android.content.Context;
import android.text.TextUtils;

import com.dallaza.xiangread.interfaces.ApiService;
import com.dallaza.xiangread.interfaces.Constrant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 自定义单例模式，封装了Retrofit对象. One Retrofit over the app's API host, with Gson beans and
 * RxJava 3 {@code Observable} results, as every {@link ApiService} method declares.
 *
 * <p>The host is {@link Constrant#BASE_URL} unless the JVM system property
 * {@value #BASE_URL_PROPERTY} names another one (tests and the start command point it at the
 * local stand-in server). {@link #baseUrl()} is the one place that makes this choice; the avatar
 * upload reads the same method.
 */
public class RetrofitHelper {

    /** System property that, when set, replaces {@link Constrant#BASE_URL}. */
    public static final String BASE_URL_PROPERTY = "xiangread.baseUrl";

    private static final int TIMEOUT_SECONDS = 15;

    private static volatile RetrofitHelper sInstance;

    private final String mBaseUrl;
    private final ApiService mApiService;

    private RetrofitHelper(String baseUrl) {
        mBaseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * The shared helper. The context is not needed and may be null (fragments pass
     * {@code getActivity()}). If the base URL setting changed since the helper was built, a new
     * one is built on the new URL.
     */
    public static RetrofitHelper getInstance(Context context) {
        String baseUrl = baseUrl();
        RetrofitHelper helper = sInstance;
        if (helper == null || !helper.mBaseUrl.equals(baseUrl)) {
            synchronized (RetrofitHelper.class) {
                helper = sInstance;
                if (helper == null || !helper.mBaseUrl.equals(baseUrl)) {
                    helper = new RetrofitHelper(baseUrl);
                    sInstance = helper;
                }
            }
        }
        return helper;
    }

    /**
     * 自定义接口类，里面有接口方法.
     */
    public ApiService getServer() {
        return mApiService;
    }

    /**
     * The API host: the {@value #BASE_URL_PROPERTY} system property when set, else
     * {@link Constrant#BASE_URL}. Always ends in "/", as Retrofit requires; the ApiService paths
     * are absolute ("/v1/...") or relative to this root ("v1/...").
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || TextUtils.isEmpty(url.trim())) {
            url = Constrant.BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
