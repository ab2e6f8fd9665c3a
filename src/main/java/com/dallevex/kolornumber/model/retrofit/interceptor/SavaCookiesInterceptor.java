/*
 * After each response, stores the Set-Cookie values in shared preferences as name=value strings,
 * one per cookie name, for AddCookiesInterceptor to send.
 */
package com.dallevex.kolornumber.model.retrofit.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies that the server sets, so that AddCookiesInterceptor sends them back.
 */
public class SavaCookiesInterceptor implements Interceptor {

    /**
     * AddCookiesInterceptor reads the same file and key.
     */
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
            SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // Copied into a new set, because the set that getStringSet returns must not be
            // modified in place.
            HashSet<String> cookies = new HashSet<>(prefs.getStringSet(KEY_COOKIES, new HashSet<String>()));
            for (String setCookie : setCookies) {
                // Only name=value is kept and attributes such as Path or Expires are dropped; for
                // example, "sid=abc; Path=/" stores "sid=abc".
                String cookie = setCookie.split(";")[0];
                String name = cookie.split("=", 2)[0];
                // A stored cookie with the same name is removed first, so the new value replaces
                // the old one instead of both being sent.
                for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
                    if (it.next().split("=", 2)[0].equals(name)) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new set for the next request.
            prefs.edit().putStringSet(KEY_COOKIES, cookies).apply();
        }
        return response;
    }
}
