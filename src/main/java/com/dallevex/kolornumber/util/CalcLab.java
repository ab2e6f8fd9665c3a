/*
 * Helpers for the picture files under Constant.imageDirPath: saving bitmaps as PNG or JPEG,
 * loading them back by image id and suffix, and deleting them. It also creates blank transparent
 * or white bitmaps for use when a file is absent. Files are named from an image id plus a suffix,
 * such as "12_result.png", so the load and save methods must agree on that naming. It also
 * converts an RGB triple to a gray level and triggers a short vibration.
 */
package com.dallevex.kolornumber.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CalcLab {

    /**
     * Writes the bitmap as PNG into imageDirPath + filename, creating the directory first; with
     * forcetDifferent set, an existing file is kept and false is returned. Any exception while
     * opening or writing returns false. Close failures are only printed, and closing is attempted
     * again in the finally blocks on every path.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String filename, boolean forcetDifferent) {
        FileOutputStream fos = null;
        try {
            String fullname = Constant.imageDirPath;
            File desDir = new File(fullname);
            if (!desDir.exists()) {
                desDir.mkdirs();
            }
            // filename is appended directly, which works because imageDirPath already ends with a
            // slash.
            File desFile = new File(fullname + filename);
            if(forcetDifferent && desFile.exists()) {
                return false;
            }
            fos = new FileOutputStream(desFile);
            // PNG is lossless, so the quality argument 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }
            return false;
        } finally{
            if(fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Writes the bitmap as a JPEG at picName, replacing any existing file. It returns false when
     * the old file cannot be deleted or the stream fails to open or write, and true otherwise. The
     * bitmap is recycled in the outer finally on every path, so callers must not draw it
     * afterwards.
     */
    public static boolean saveJpeg(Bitmap bm, String picName){
        try {
            File f = new File(picName);
            if (f.exists()) {
                f.delete();
            }
            // If the file is still present after delete, it could not be removed.
            if(f.exists()) {
                return false;
            }
            FileOutputStream fos = null;
            try {
                try {
                    fos = new FileOutputStream(f);
                    // Quality 20 of 100 trades detail for a small file.
                    bm.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    if(fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        } finally {
            if(bm != null) {
                bm.recycle();
            }
        }
    }

    public static void deleteImage(String filename) {
        // filename is resolved inside imageDirPath; the boolean result of delete is ignored, so a
        // missing file is not reported.
        File file = new File(Constant.imageDirPath, filename);
        file.delete();
    }

    /**
     * Weighted sum with weights 0.2989, 0.5870 and 0.1140, which add to 0.9999; the cast
     * truncates, so white (255, 255, 255) gives 254 and red (100, 0, 0) gives 29.
     */
    public static int toGray(int r,int g,int b){
        return (int)(0.2989*r+0.5870*g+0.1140*b);
    }

    /**
     * Decodes imageId + suffix + ".png" from the image directory; for example, id 12 and suffix
     * "_color" give "12_color.png". BitmapFactory returns null when the file is missing or
     * unreadable.
     */
    public static Bitmap loadBitmap(long imageId, String suffix) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(Constant.imageDirPath + "/" + imageId + suffix + ".png");
    }

    /**
     * Returns null early when the "_result" file is absent, and decodes it otherwise.
     */
    public static Bitmap loadResultBitmap(long imageId) {
        File file = new File(Constant.imageDirPath + "/" + imageId + "_result.png");
        if(!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(Constant.imageDirPath + "/" + imageId + "_result.png");
    }

    /** The bitmap of that file, or a transparent one of that size when there is none. */
    public static Bitmap loadBitmap(int width, int height, File file) {
        // decodeFile can still return null for an unreadable file, which also falls back to a
        // blank bitmap.
        Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        return bitmap != null ? bitmap : createTransparentBitmap(width, height);
    }

    /** Writes the bitmap as a PNG at that path (kept when it exists and forceDifferent is set). */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean forceDifferent) {
        File file = new File(path);
        if (forceDifferent && file.exists()) {
            return false;
        }
        // try-with-resources closes the stream even on failure; the result is whatever compress
        // reports.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * New bitmaps start with all pixels zero, which is fully transparent; ARGB_4444 uses two bytes
     * per pixel.
     */
    public static Bitmap createTransparentBitmap(int width, int height) {
        Bitmap empWater = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        return empWater;
    }

    public static Bitmap createWhiteBitmap(int width, int height) {
        Bitmap empWater = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        // Fills every pixel with opaque white.
        empWater.eraseColor(Color.parseColor("#FFFFFF"));
        return empWater;
    }

    /**
     * Checks for imageId + suffix + ".png" and decodes it through loadBitmap, and otherwise
     * returns a transparent bitmap of the given size; width and height are ignored when the file
     * exists.
     */
    public static Bitmap loadOrCreateBitmap(long imageId, int width, int height, String suffix) {
        File file = new File(Constant.imageDirPath, imageId + suffix + ".png");
        if(file.exists()) {
            return loadBitmap(imageId, suffix);
        }
        return createTransparentBitmap(width, height);
    }


    /**
     * vibrate one time
     * add permission: <uses-permission android:name="android.permission.VIBRATE"/>
     */
    @SuppressLint("WrongConstant")
    public static void vibrate2(Context context) {
        // API 26 and later need a VibrationEffect; both branches vibrate once for 150 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(
                    VibrationEffect.createOneShot(150, -1));
        } else {
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(150);
        }
    }
}
