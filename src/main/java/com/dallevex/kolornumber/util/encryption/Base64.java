/*
 * Decodes base64 text into bytes or a string by streaming the input through Base64InputStream and
 * copying the decoded bytes into memory. I/O and charset errors are wrapped in a plain Exception
 * with a message. Malformed input surfaces the same way.
 */
package com.dallevex.kolornumber.util.encryption;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Base64 {

    /**
     * base64解码
     *
     * @param b64 base64编码的字符串
     * @return 解码后的字符串
     */
    public static String decodeString(String b64) throws Exception {
        byte[] b64Text;
        try {
            b64Text = b64.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new Exception("ASCII is not supported!", e);
        }
        byte[] decoded = decode(b64Text);
        // The decoded bytes are read with the platform default charset.
        return new String(decoded);
    }

    /**
     * base64解码
     *
     * @param b64Text base64编码的字节数组
     * @return 解码后的字节数组
     */
    public static byte[] decode(byte[] b64Text) throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(b64Text);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            decodeStream(in, out);
        } catch (IOException ex) {
            // Malformed input also lands here, because Base64InputStream reports it as an
            // IOException.
            throw new Exception("Unexpected I/O error", ex);
        } finally {
            try {
                in.close();
            } catch (Throwable ignore) {
            }
            try {
                out.close();
            } catch (Throwable ignore) {
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes are still available after
        // the finally block.
        return out.toByteArray();
    }

    /**
     * Neither stream is closed here; closing is left to the caller, as decode does.
     */
    public static void decodeStream(InputStream in, OutputStream out) throws IOException {
        in = new Base64InputStream(in);
        copyStream(in, out);
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in chunks of up to 1024 bytes until the decoder reports the end of the stream
        // with -1.
        final byte[] buf = new byte[1024];
        int length;
        while ((length = in.read(buf)) != -1) {
            out.write(buf, 0, length);
        }
    }
}
