/*
 * Holds app-wide paths and a flag. imageDirPath is built once, when the class is first used, from
 * the application's internal files directory. It ends with a slash, so file names can be appended
 * directly, and cacheDir is a subfolder of it. publicKolorDirPath points to a Kolor folder under
 * the shared Pictures directory.
 */
package com.dallevex.kolornumber.util;

import android.os.Environment;

import com.dallevex.kolornumber.MyApplication;

import java.io.File;

public class Constant {
    public static final String imageDirPath = MyApplication.getInstance().getFilesDir() + "/images/";
    /** The pictures' own files ("id_background.png", "id_color.png" ...). */
    public static final String rootDir = imageDirPath;
    /** The online works' layers ("workId_foreground.png", "workId_result.png"). */
    public static final String cacheDir = imageDirPath + "online/";
    /**
     * Mutable shared flag with no initializer, so it starts false.
     */
    public static boolean enabled;
    public static final String publicKolorDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Kolor/";
}
