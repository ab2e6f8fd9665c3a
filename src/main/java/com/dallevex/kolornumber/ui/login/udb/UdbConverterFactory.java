/*
 * Plugs the UDB wire format into Retrofit. Bodies whose declared type passes the JceStruct check
 * get the UDB request and response converters. Every other type gets null, so Retrofit moves on to
 * its next registered factory.
 */
package com.dallevex.kolornumber.ui.login.udb;

import com.duowan.taf.jce.JceStruct;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class UdbConverterFactory extends Converter.Factory {

    public static UdbConverterFactory create() {
        return new UdbConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!isJceStruct(type)) {
            return null;
        }
        return new UdbResponseConverter(type);
    }

    /**
     * Decided by ReflectUtil.isSubclass against JceStruct, the same test for both directions.
     */
    private boolean isJceStruct(Type type) {
        return ReflectUtil.isSubclass(type, JceStruct.class);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!isJceStruct(type)) {
            return null;
        }
        return new UdbRequestConverter(methodAnnotations);
    }
}
