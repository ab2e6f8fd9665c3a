/*
 * Turns an outgoing @Body value, such as the work upload list, into a JSON request body.
 */
package com.dallevex.kolornumber.model.retrofit.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset charset = Charset.forName("UTF-8");
    private Gson gson;
    private final TypeAdapter<T> adapter;

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        return toRequestBody(value);
    }

    /**
     * Serializes with gson.toJson, which follows the value's runtime type, and sends the string as
     * application/json in UTF-8. A null value becomes the JSON text null.
     */
    public RequestBody toRequestBody(T value) {
        String jsonBody = gson.toJson(value);
        return RequestBody.create(MEDIA_TYPE, jsonBody);
    }

}
