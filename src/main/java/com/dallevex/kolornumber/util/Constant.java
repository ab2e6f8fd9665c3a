package com.dallevex.kolornumber.util;

import android.os.Environment;

import com.dallevex.kolornumber.MyApplication;

import java.io.File;

public class Constant {
    public static final String imageDirPath = MyApplication.getInstance().getFilesDir() + "/images/";
    public static boolean enabled;
    public static final String publicKolorDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Kolor/";
}
