/*
 * Asks ApiHandler for a work's result bitmap by id and shows it when it arrives. The bitmap is
 * kept so that releaseImage can recycle it.
 */
package com.dallevex.kolornumber.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.model.server.ApiHandler;

/**
 * Shows a work as it is coloured so far: its gray picture with the filled cells over it.
 */
public class ImageBitmapZoomView extends AppCompatImageView {

    /**
     * The bitmap last delivered to loadImage; releaseImage recycles it and sets the field back to
     * null.
     */
    private Bitmap bitmap;

    public ImageBitmapZoomView(Context context) {
        super(context);
    }

    public ImageBitmapZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(long imageId) {
        ApiHandler.loadResultBitmap(imageId, new CustomObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap res) {
                bitmap = res;
                setImageBitmap(res);
            }
        });
    }

    public void releaseImage() {
        // The view lets go of the bitmap before it is recycled, so it never draws a recycled one.
        setImageBitmap(null);
        // Calling releaseImage twice, or before any load, is allowed: the checks skip a null or
        // already recycled bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
