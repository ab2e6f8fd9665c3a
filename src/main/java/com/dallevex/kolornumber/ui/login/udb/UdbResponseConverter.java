/*
 * Builds a typed response from a UDB reply. It instantiates the declared raw type as a template
 * and decodes the body into it through UdbDataUtil. When the type has a header field, a non-zero
 * returnCode becomes a UdbException.
 */
package com.dallevex.kolornumber.ui.login.udb;

import android.text.TextUtils;

import com.dallevex.kolornumber.ui.login.wup.ResponseHeader;
import com.dallevex.kolornumber.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class UdbResponseConverter<T> implements Converter<ResponseBody, T> {
    private Type type;

    public UdbResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) {
        return parseResponse(value);
    }

    public T parseResponse(ResponseBody body) {
        Log.debug("Kolor", "response convert start:");
        try {

            Class clazz = ReflectUtil.getRawType(type);
            // Needs an accessible no-arg constructor, and instantiation failures end up in the
            // catch below.
            T data = (T) clazz.newInstance();
            T response = new UdbDataUtil<T>(data).decode(body.bytes());
            Field field = ReflectUtil.getField(clazz, "header");
            if (field != null) {
                ResponseHeader header = (ResponseHeader) ReflectUtil.getFieldValue(response, field);
                if (header.returnCode != 0) {
                    // Prefers description and falls back to message: returnCode 5 with an empty
                    // description throws message with code 5.
                    if (TextUtils.isEmpty(header.description)) {
                        throw new UdbException(header.message, header.returnCode);
                    } else {
                        throw new UdbException(header.description, header.returnCode);
                    }
                }
            }

            return response;
        } catch (Exception e) {
            // Every failure is rethrown as UdbException. A server code survives the rewrap, while
            // parse or reflection errors get -1.
            int code = -1;
            if (e instanceof UdbException) {
                UdbException exception = (UdbException) e;
                code = exception.code;
            }
            throw new UdbException(e.getMessage(), code);
        }
    }
}
