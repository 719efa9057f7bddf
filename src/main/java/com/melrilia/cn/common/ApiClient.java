/*
 * Provides one shared Retrofit service for the app's HTTP calls. getInstance lazily builds the
 * instance with double-checked locking, and the volatile field makes other threads see the fully
 * constructed client. The constructor runs every step in order: it builds an OkHttp client with
 * the logging interceptor and 20-second connect and read timeouts, points Retrofit at
 * AppConstants.host, registers converters and the RxJava2 call adapter, and creates
 * SpellApiService.
 */
package com.melrilia.cn.common;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class  ApiClient {

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private SpellApiService apiService;
    private  Interceptor interceptor;
    private static volatile ApiClient instance;
    /**
     * Read by LoggingInterceptor as the tag for every logged response body.
     */
    String logTag= "ApiRetrofit";

    public static ApiClient getInstance(){
        if (instance == null) {
            // The monitor is the Object class object, shared with any other code that locks on it.
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
    public ApiClient(){
        interceptor = new LoggingInterceptor(this);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        okHttpClient = clientBuilder.build();
        Retrofit.Builder  builder = new Retrofit.Builder();
        builder.baseUrl( AppConstants.host);
        // Retrofit tries converters in the order they were added, so String and primitive bodies
        // go through scalars and all other types fall through to Gson.
        builder.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(okHttpClient);
        retrofit = builder.build();
        apiService  =  retrofit.create(SpellApiService.class);
    }
    public SpellApiService getApiService(){
        return apiService;
    }
}
