/*
 * Reads each response body into a string, logs it at error level under the owning ApiClient's tag,
 * and returns a copy of the response with the body rebuilt from that string.
 */
package com.melrilia.cn.common;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

class LoggingInterceptor implements Interceptor {

    final   ApiClient owner;

    LoggingInterceptor(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        chain.request();
        System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        System.currentTimeMillis();
        // The content type is taken before string() consumes the body, so the rebuilt body keeps
        // the original media type.
        MediaType mediaType = response.body().contentType();
        // string() loads the whole body into memory, so large downloads are held entirely while
        // being logged.
        String resp = response.body().string();
        Log.e(owner.logTag, "| Response:" + resp);

        // The body can only be read once, so rebuild it from the logged string
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, resp))
                .build();
    }
}
