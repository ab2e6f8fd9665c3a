/*
 * Base64-decodes the input, XORs each byte with the key bytes taken in a repeating cycle, and
 * reads the result as UTF-8. Any failure, including null input or an empty key, is printed and
 * turns into a null return.
 */
package com.dallevex.kolornumber.util.encryption;

import com.dallevex.kolornumber.util.Log;

import java.io.UnsupportedEncodingException;

public class AES {
    public static String decrypt(String strOld, String strKey) {
        String strNew = null;
        try {
            Log.trace("AES decrypt: strOld:" + strOld);
            // 先base64解码
            byte[] bytesOldWithBase64 = Base64.decode(strOld.getBytes());
            // 最终的数据
            byte[] bytesNew = new byte[bytesOldWithBase64.length];
            // 密钥的数据
            byte[] bytesKey = strKey.getBytes();
            // Bytes are walked from last to first while the key index runs forward and wraps. For
            // 5 data bytes and a 2-byte key, positions 4, 3, 2, 1, 0 use key bytes 0, 1, 0, 1, 0.
            for (int i = bytesOldWithBase64.length - 1, j = 0; i >= 0; i--, j++) {
                bytesNew[i] = (byte) (bytesOldWithBase64[i] ^ bytesKey[j]);
                // 如果到密钥的最后一位，循环使用密钥的每一位数据
                if (j == bytesKey.length - 1) {
                    // Set to -1 so that the loop's j++ brings it back to 0.
                    j = -1;
                }
            }
            // 将byte[]转换为String
            strNew = new String(bytesNew, "utf-8");
            return strNew;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNew;
    }
}
