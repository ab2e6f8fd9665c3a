/*
 * Serializes a UDB request struct for Retrofit. It fills the shared header, protocol, device and
 * app-id fields it finds by name and hashes the password fields. It then stores the struct under
 * "_wup_data" in a UniPacket with empty servant and function names and sends the encoded bytes as
 * application/x-wup. The struct is changed in place before encoding.
 */
package com.dallevex.kolornumber.ui.login.udb;

import android.text.TextUtils;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.kolornumber.ui.login.wup.DeviceInfo;
import com.dallevex.kolornumber.ui.login.wup.ProtoInfo;
import com.dallevex.kolornumber.ui.login.wup.RequestHeader;
import com.dallevex.kolornumber.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class UdbRequestConverter<T> implements Converter<T, RequestBody> {


    private Annotation[] annotations;

    public UdbRequestConverter(Annotation[] annotations) {
        this.annotations = annotations;
    }


    @Override
    public RequestBody convert(T value) {
        return toRequestBody(value);
    }

    public RequestBody toRequestBody(T value) {

        // Each field is looked up by name on the runtime class and skipped when absent, so one
        // converter serves every request type. The objects cached in UdbUtil are the same
        // instances on every request.
        Field head = ReflectUtil.getField(value.getClass(), "header");
        if (head != null) {
            RequestHeader headV = UdbUtil.getRequestHeader();
            ReflectUtil.setFieldValue(value, head, headV);
        }

        Field field2 = ReflectUtil.getField(value.getClass(), "protoInfo");
        if (field2 != null) {
            ProtoInfo headV = UdbUtil.getProtoInfo();
            ReflectUtil.setFieldValue(value, field2, headV);
        }
        Field field3 = ReflectUtil.getField(value.getClass(), "deviceInfo");
        if (field3 != null) {
            DeviceInfo headV = UdbUtil.getDeviceInfo();
            ReflectUtil.setFieldValue(value, field3, headV);
        }

        Field field4 = ReflectUtil.getField(value.getClass(), "bizAppids");
        if (field4 != null) {
            ReflectUtil.setFieldValueByName(value, "bizAppids", new ArrayList<String>() {{
                add("YOUR_BIZ_APP_ID");
            }});
        }

        // Hashing rewrites the caller's object, so convert each struct only once, because a second
        // pass would hash the hash.
        Field field5 = ReflectUtil.getField(value.getClass(), "password");
        if (field5 != null) {
            String s = (String) ReflectUtil.getFieldValue(value, field5);
            if (s != null)
                ReflectUtil.setFieldValue(value, field5, SHA1Util.sha1(s));
        }

        Field field6 = ReflectUtil.getField(value.getClass(), "newPassword");
        if (field6 != null) {
            String s = (String) ReflectUtil.getFieldValue(value, field6);
            // An empty newPassword stays empty instead of being hashed, whereas an empty but
            // non-null password is hashed.
            if (!TextUtils.isEmpty(s))
                ReflectUtil.setFieldValue(value, field6, SHA1Util.sha1(s));
        }
        // only the request type is logged; the request itself carries password hashes
        Log.debug("Kolor", value.getClass().getSimpleName());

        UniPacket packet = UdbUtil.createPacket("", "");

        // This key must match the one UdbDataUtil reads replies from.
        packet.put("_wup_data", value);

        return RequestBody.create(MediaType.parse("application/x-wup"), packet.encode());
    }
}
