/*
 * Decodes base64 as it is read. Each refill reads one four-character group from the source,
 * skipping CR and LF, checks its padding and turns it into one to three bytes. read() then hands
 * these out one at a time. After a padded group the source may hold nothing but line breaks. An
 * empty array marks a clean end, and any stray character or incomplete group raises an
 * IOException.
 */
package com.dallevex.kolornumber.util.encryption;

import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream extends InputStream {
    private InputStream source;
    /**
     * Bytes of the current group, each from 0 to 255, so a data byte can never be mistaken for the
     * -1 end marker.
     */
    private int[] decodedBytes;
    private int position = 0;
    /**
     * Set once no more groups will follow; bytes still in the buffer are returned before -1.
     */
    private boolean endOfStream = false;

    public Base64InputStream(InputStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        if (decodedBytes == null || position == decodedBytes.length) {
            if (endOfStream) {
                return -1;
            }
            fillBuffer();
            // An empty buffer is fillBuffer's signal that the source ended cleanly on a group
            // boundary.
            if (decodedBytes.length == 0) {
                decodedBytes = null;
                return -1;
            }
            position = 0;
        }
        return decodedBytes[position++];
    }


    private void fillBuffer() throws IOException {
        char[] inputCharsRead = new char[4];
        int inputCount = 0;
        int i;
        while ((i = source.read()) != -1) {
            char b64Char = (char) i;
            if (Shared.alphabet.indexOf(b64Char) != -1
                    || b64Char == Shared.padChar) {
                inputCharsRead[inputCount++] = b64Char;
            } else if (b64Char != '\r' && b64Char != '\n') {
                // Any character other than the alphabet, '=', CR and LF rejects the whole stream.
                throw new IOException("Bad base64 stream at char : " + b64Char);
            }
            if (inputCount < 4) {
                continue;
            }
            // padding may only appear at the end of a quartet
            boolean padflag = false;
            // Once a '=' is seen, any later non-padding character in the group fails, so "A=B=" is
            // rejected while "AB==" passes.
            for (int ii = 0; ii < 4; ii++) {
                if (inputCharsRead[ii] != Shared.padChar) {
                    if (padflag) {
                        throw new IOException("Bad base64 stream");
                    }
                    continue;
                }
                if (!padflag) {
                    padflag = true;
                }
            }
            int inputContent = 0;
            int outputLength = 3;
            // A padded group must be the last one: only line breaks may follow it before the
            // source ends.
            if (inputCharsRead[3] == Shared.padChar) {
                outputLength = 2;
                do {
                    i = source.read();
                } while (i == '\r' || i == '\n');
                if (i != -1) {
                    throw new IOException("Bad base64 stream");
                }
                endOfStream = true;
            }
            if (inputCharsRead[2] == Shared.padChar) {
                outputLength = 1;
            }
            for (int ii = 0; ii < 4; ii++) {
                if (inputCharsRead[ii] != Shared.padChar) {
                    // Each character's alphabet index supplies 6 bits of a 24-bit value. For
                    // "TWFu" the indices 19, 22, 5 and 46 give 5071214.
                    inputContent |= (Shared.alphabet.indexOf(inputCharsRead[ii]) << (6 * (3 - ii)));
                }
            }

            decodedBytes = new int[outputLength];
            for (int ii = 0; ii < outputLength; ii++) {
                // Bytes are taken from the high end, so 5071214 splits into 77, 97 and 110. With
                // one '=' only the first two are kept, and with two '=' only the first.
                decodedBytes[ii] = inputContent >>> (8 * (2 - ii)) & 0xFF;
            }

            return;
        }
        // Characters left over at the end of the source mean an incomplete group.
        if (inputCount != 0) {
            throw new IOException("Bad base64 stream");
        }
        decodedBytes = new int[0];
        endOfStream = true;
    }


    @Override
    public void close() throws IOException {
        source.close();
    }
}
