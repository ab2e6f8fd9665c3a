/*
 * Turns JSON text into objects through one shared Gson built with default settings.
 */
package com.dallevex.kolornumber.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Description: json to entity
 *
 */
public class GsonUtil {
    /**
     * createGson is only called with false here, so pretty printing never applies; that option
     * only affects output, which this class does not produce.
     */
    private static final Gson gson = createGson(false);
    public static <T> T fromJson(String json, Class<T> typeOfSrc) {
        return gson.fromJson(json, typeOfSrc);
    }
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    private static Gson createGson(boolean pretty) {
        GsonBuilder builder = new GsonBuilder();
        if (pretty) {
            builder.setPrettyPrinting();
        }
        return builder.create();
    }
}
