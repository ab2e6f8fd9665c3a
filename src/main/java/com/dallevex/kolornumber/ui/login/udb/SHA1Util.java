/*
 * Hashes a string with SHA-1 and hex-encodes the digest.
 */
package com.dallevex.kolornumber.ui.login.udb;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1Util {

    /** SHA-1 of the string's UTF-8 bytes, as 40 lower-case hex digits. */
    public static String sha1(String src) {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // every Java platform has SHA-1
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : sha1.digest(src.getBytes(StandardCharsets.UTF_8))) {
            // Each byte gives two digits, high nibble first. The masks drop the sign, so byte -1
            // (0xFF) gives "ff", and the 20 digest bytes give 40 characters.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
