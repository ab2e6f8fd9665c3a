/*
 * One fixed string constant, handed out through getKey for other code to use as a key.
 */
package com.dallevex.kolornumber.util.encryption;

/**
 * Holds the key that the API's "data" field is encoded with (see AES.decrypt).
 */
public class KeyUtils {

    private static final String KEY = "KolorNumberData2018";

    public static String getKey() {
        return KEY;
    }
}
