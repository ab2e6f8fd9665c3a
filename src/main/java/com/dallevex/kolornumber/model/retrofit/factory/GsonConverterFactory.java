/*
 * Retrofit converter factory that plugs one Gson instance into both directions of a call. Request
 * bodies are serialized to JSON by RequestBodyConverter; response bodies are decrypted and parsed
 * by ResponseBodyConverter.
 */
package com.dallevex.kolornumber.model.retrofit.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    /**
     * A single Gson shared by every converter this factory creates.
     */
    private Gson gson;

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Looked up for the declared @Body parameter type each time Retrofit asks for a request
        // converter.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved for the full generic return type, such as
        // BaseRespone<List<Tab>>, so the nested data field is parsed into the right element type.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

}
