package com.dallevex.kolornumber.model.retrofit.interceptor;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies that the server sets, so that AddCookiesInterceptor sends them back.
 */
public class SavaCookiesInterceptor implements Interceptor {

    static final String PREF_NAME = "cookies_prefs";
    static final String KEY_COOKIES = "cookies";

    private final Context context;

    public SavaCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            HashSet<String> cookies = new HashSet<>();
            for (String setCookie : setCookies) {
                cookies.add(setCookie.split(";")[0]);
            }
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                    .putStringSet(KEY_COOKIES, cookies).apply();
        }
        return response;
    }
}
