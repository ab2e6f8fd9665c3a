/*
 * Flattens category-to-values data into "value;key" items joined by "|". encodeMap starts from a
 * JSON object whose values are lists, while decodeMap starts from a "key:v1,v2|key2:v3" string.
 * Both return an empty string for empty or null input.
 */
package com.dallevex.kolornumber.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.regex.Pattern;

public class CodeUtil {
    private static final Pattern keyValuePattern = Pattern.compile("(\\d+);([a-zA-Z0-9]+)");

    public static String encodeMap(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtil.isEmptyOrNull(str)) {
            Map<String, Object> map = (Map<String, Object>) GsonUtil.fromJson(str, new TypeToken<Map<String, Object>>() {
            }.getType());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                if (!StringUtil.isEmptyOrNull(stringBuilder.toString())) {
                    stringBuilder.append("|");
                }
                // Example: for {"7":[1,2]}, if the list prints as [1.0, 2.0], this becomes
                // "1.0;7|2.0;7". Removing every ".0" then gives "1;7|2;7".
                stringBuilder.append((entry.getValue().toString().replace("[", "").replace("]", "")
                        .replaceAll(",\\s*", ";" + key + "|") + ";" + key).replaceAll("\\.0", ""));
            }
        }

        return stringBuilder.toString();
    }

    public static String decodeMap(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtil.isEmptyOrNull(str)) {
            String[] keyedChilds = str.split("\\|");
            if (keyedChilds != null && keyedChilds.length > 0) {
                for (String it : keyedChilds) {
                    String[] key_value = it.split("\\:");
                    // Segments that do not split into exactly two parts on ':' are skipped. For
                    // example, "7:1,2|9:3" yields "1;7|2;7|3;9".
                    if (key_value != null && key_value.length != 2) {
                        continue;
                    }
                    if (!StringUtil.isEmptyOrNull(stringBuilder.toString())) {
                        stringBuilder.append("|");
                    }
                    String key = key_value[0];
                    String value = key_value[1].replaceAll(",", ";" + key + "|") + ";" + key;
                    value = value.replaceAll("\\.0", "");
                    stringBuilder.append(value);
                }
            }
        }

        return stringBuilder.toString();
    }


}
