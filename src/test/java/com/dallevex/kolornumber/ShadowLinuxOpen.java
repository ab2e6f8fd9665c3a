/*
 * Changes how libcore's open behaves under Robolectric. A missing path without O_CREAT fails with
 * ENOENT. Opens that can write go to the stock shadow. Read-only opens go through a
 * RandomAccessFile in "r" mode, which never creates a file.
 */
package com.dallevex.kolornumber;

import android.system.ErrnoException;
import android.system.OsConstants;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A fix of the host (Robolectric 4.18.1), not of the app, registered for every run in
 * robolectric.properties: its ShadowLinux.open takes the access mode from the permission bits
 * instead of the flags, so a read-only open, such as BitmapFactory.decodeFile of a picture not
 * downloaded yet, creates the missing file empty, and the app then takes it as downloaded. Here,
 * as on a device, a read-only open stays read-only and a missing file is not created unless
 * O_CREAT asks for it.
 */
@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
public class ShadowLinuxOpen extends ShadowLinux {

    @Implementation
    @Override
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        // This runs before the access-mode check, so a missing file fails in write modes too
        // unless O_CREAT is set.
        if ((flags & OsConstants.O_CREAT) == 0 && !new File(path).exists()) {
            throw new ErrnoException("open", OsConstants.ENOENT);
        }
        // O_ACCMODE masks out the access bits, so both O_WRONLY and O_RDWR take the stock path.
        if ((flags & OsConstants.O_ACCMODE) != OsConstants.O_RDONLY) {
            return super.open(path, flags, mode);
        }
        try {
            // The RandomAccessFile is left open, so the returned descriptor stays valid for the
            // caller. Any IOException, for example on a directory, is reported as EACCES.
            return new RandomAccessFile(path, "r").getFD();
        } catch (IOException e) {
            throw new ErrnoException("open", OsConstants.EACCES);
        }
    }
}
