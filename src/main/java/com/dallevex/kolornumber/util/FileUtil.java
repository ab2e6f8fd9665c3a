/*
 * Resolves a picked uri to a file path by trying three shapes in turn: a file uri, a primary
 * external-storage document, then a content uri queried for its data column. It also copies a file
 * in 8 KB chunks and reports failure as false instead of throwing.
 */
package com.dallevex.kolornumber.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: the path behind a picked image's uri, and file copies.
 */
public class FileUtil {

    /**
     * The file path of a file uri, of a primary-storage document, or of a media item (its data
     * column); null when the uri names no file.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the external-storage documents provider is handled here. A document uri from
        // another provider falls through to the content query below.
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // "primary:Pictures/a.jpg"
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            // With "primary:Pictures/a.jpg", split is ["primary", "Pictures/a.jpg"], and the
            // result is the external storage directory plus "/Pictures/a.jpg". An id with no
            // colon, or on another volume, gives null.
            if ("primary".equalsIgnoreCase(split[0]) && split.length == 2) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every path and skips closing when the query
            // returns null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Reads the data column of the first row, which is null when the provider
                    // stores no value there.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (IllegalArgumentException e) {
                // the provider has no data column
                return null;
            }
        }
        return null;
    }

    /** Copies the source over the target; false when it could not be read or written. */
    public static boolean copyFile(File source, File target) {
        // FileOutputStream creates or truncates the target, so an existing file is replaced. Both
        // streams are closed even when the copy fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at end of file. Each write sends only the n bytes just
            // read, not the whole buffer.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.error("copy " + source + " to " + target + " failed: " + e);
            return false;
        }
    }
}
