/*
 * Logs a request's method and URL before sending it, and its status code after, both under the
 * Http tag.
 */
package com.dallevex.kolornumber.model.retrofit.interceptor;

import com.dallevex.kolornumber.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the code it was answered with.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.debug("Http", request.method() + " " + request.url());
        // An IOException from the call passes through, so only the first line is logged in that
        // case.
        Response response = chain.proceed(request);
        Log.debug("Http", response.code() + " " + request.url());
        return response;
    }
}
