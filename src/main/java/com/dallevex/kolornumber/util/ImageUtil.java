/*
 * Turns a Drawable into a standalone ARGB_8888 bitmap and lays one bitmap over another. Both
 * methods return a new bitmap and leave their inputs unchanged.
 */
package com.dallevex.kolornumber.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class ImageUtil {

    /**
     * A bitmap that the caller owns: a drawable's own bitmap may be a cache's, so it is copied.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Copying with isMutable false gives the caller a separate bitmap that it may recycle
            // without touching the drawable's own.
            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        }
        // Drawables without a size report an intrinsic -1, so each side is raised to at least 1
        // for createBitmap to accept it.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draw paints into the drawable's bounds, so they must match the new bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the overlay over a copy of the background, scaled to the background's size.
     */
    public static Bitmap combineBitmaps(Bitmap background, Bitmap overlay) {
        // A Canvas needs a mutable bitmap, which this copy provides.
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The overlay is stretched to exactly the background's size without filtering, so a
        // 100x100 overlay on a 400x300 background loses its aspect ratio.
        canvas.drawBitmap(Bitmap.createScaledBitmap(overlay, result.getWidth(), result.getHeight(), false), 0, 0, null);
        return result;
    }
}
