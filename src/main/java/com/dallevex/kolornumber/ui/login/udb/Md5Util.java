/*
 * Turns a string into the lowercase hexadecimal MD5 digest of its bytes in the platform default
 * charset, and UdbUtil uses it to build the app signature.
 */
package com.dallevex.kolornumber.ui.login.udb;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5Hex(String src) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(src.getBytes());
            byte[] b = md5.digest();
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so negative values are shifted into 0..255 and values below 16
                // get a leading zero: -1 becomes 255 and "ff", and 10 becomes "0a", which gives 32
                // characters for the 16-byte digest.
                int i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, and callers then get an empty string.
        return "";
    }
}
