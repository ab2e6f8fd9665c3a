/*
 * Converts each HTTP response body into the declared result type. It reads the whole body as text,
 * passes it through EncryptionUtil.decryptJson and logs the result. It then parses the text with
 * the TypeAdapter that GsonConverterFactory chose.
 */
package com.dallevex.kolornumber.model.retrofit.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.encryption.EncryptionUtil;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @Description 响应结果的自定义converter
 */

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parseBody(value);
    }

    public T parseBody(ResponseBody value) throws IOException {

        // string() reads the entire body into memory and closes it, so the body cannot be read a
        // second time and a large body is held whole.
        String jsonStr = value.string();
        // 解密
        jsonStr = EncryptionUtil.decryptJson(jsonStr);
        Log.trace(jsonStr);

        Reader reader = createReader(jsonStr);
        // newJsonReader applies this Gson's reader settings. A malformed document makes
        // adapter.read throw, and Retrofit reports that as a failed call.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Both readers are closed even when parsing throws.
            reader.close();
            jsonReader.close();
        }
    }

    private Reader createReader(String jsonStr) {
        return new StringReader(jsonStr);
    }

}
