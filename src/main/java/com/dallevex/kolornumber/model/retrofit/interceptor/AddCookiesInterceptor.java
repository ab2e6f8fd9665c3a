/*
 * On every request, reads the stored cookie set from shared preferences and adds it as a single
 * Cookie header.
 */
package com.dallevex.kolornumber.model.retrofit.interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies that SavaCookiesInterceptor kept with every request.
 */
public class AddCookiesInterceptor implements Interceptor {

    private final Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read fresh each time, so cookies saved from an earlier response are used at once. The
        // empty default means nothing is added when none are stored.
        Set<String> cookies = context.getSharedPreferences(SavaCookiesInterceptor.PREF_NAME, Context.MODE_PRIVATE)
                .getStringSet(SavaCookiesInterceptor.KEY_COOKIES, Collections.<String>emptySet());
        Request.Builder builder = chain.request().newBuilder();
        if (!cookies.isEmpty()) {
            // Each stored entry is name=value, and they are joined with "; ". For example,
            // {"a=1","b=2"} becomes "a=1; b=2", in no fixed order.
            builder.addHeader("Cookie", TextUtils.join("; ", cookies));
        }
        return chain.proceed(builder.build());
    }
}
