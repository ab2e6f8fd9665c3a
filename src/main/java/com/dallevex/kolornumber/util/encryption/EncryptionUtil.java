/*
 * Takes a JSON response whose "data" member, if it is a non-empty string, is decrypted with AES
 * and the key from KeyUtils. The plaintext is parsed as JSON and put back as "data", and the
 * object is reserialized and returned. A response with no, null or empty "data" comes back
 * unchanged. Empty input and any error give null.
 */
package com.dallevex.kolornumber.util.encryption;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dallevex.kolornumber.util.GsonUtil;
import com.dallevex.kolornumber.util.Log;

public class EncryptionUtil {
    public static String decryptJson(String strResponseResult) {
        if (TextUtils.isEmpty(strResponseResult)) {
            return null;
        }

        try {
            Log.trace("before decrypted json:" + strResponseResult);
            JsonObject dataJsonObject = GsonUtil.fromJson(strResponseResult, JsonObject.class);
            JsonElement jsonElement = dataJsonObject.get("data");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // Throws when data is a JSON object, and the catch turns that into a null result.
                String strDataCipher = jsonElement.getAsString();
                if (TextUtils.isEmpty(strDataCipher)) {
                    return strResponseResult;
                } else {
                    // 解密返回的json数据
                    String strData = AES.decrypt(strDataCipher, KeyUtils.getKey());
                    // Replacing only this member keeps the other fields of the response as they
                    // were, with data now nested JSON instead of a string.
                    dataJsonObject.add("data", new JsonParser().parse(strData));

                    String fullData = dataJsonObject.toString();
                    Log.trace("after decrypted json:" + fullData);
                    return fullData;
                }
            } else {
                return strResponseResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
