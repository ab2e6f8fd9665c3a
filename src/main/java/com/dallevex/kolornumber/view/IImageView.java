/*
 * Image view that draws a picture's result bitmap, or its gray image when no result is available,
 * scaled to fit and centred on white. loadImage clears the current bitmap and asks ApiHandler for
 * the result bitmap. A null result, an error, or completion without a bitmap falls back to loading
 * grayImageUrl with Glide and converting it to a bitmap. Both paths end in applyBitmap, which sets
 * the bitmap and bitmapReady and triggers onDraw. Detaching recycles the bitmap, and the next draw
 * pass reloads it from the stored entity.
 */
package com.dallevex.kolornumber.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.model.server.ApiHandler;
import com.dallevex.kolornumber.util.imageloader.GlideApp;

public class IImageView extends AppCompatImageView {


    /**
     * The last entity passed to loadImage; onDraw uses it to reload the picture after the bitmap
     * has been recycled.
     */
    ImageEntity entity;
    /** The online work whose colouring is shown over the picture; 0 for the picture's own. */
    private long workId;
    /**
     * Set only by applyBitmap and cleared at the start of each loadImage. recycleBitmap leaves it
     * true, which is how onDraw tells a recycled bitmap from one that is still loading.
     */
    private boolean bitmapReady;
    private Bitmap bitmap;
    private Paint paint;
    private RectF drawRect;

    private int viewWidth;
    private int viewHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * 显示到view上的比例
     */
    private float scale;
    /**
     * 显示到view上的区域
     */
    private float drawWidth;
    private float drawHeight;


    public IImageView(Context context) {
        super(context);
        initPaint();
    }

    public IImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public IImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        // No anti-aliasing and no bitmap filtering, so scaled pixels stay as sharp blocks instead
        // of being smoothed.
        paint.setAntiAlias(false);
        paint.setDither(true);
        paint.setFilterBitmap(false);
    }


    /**
     * An online work's row: that work's colouring over the picture's gray image.
     */
    public void loadImage(long imageId, long workId, String grayImageUrl) {
        // Only id and grayImageUrl are filled in: ApiHandler gets the id, and the gray image is
        // the fallback.
        ImageEntity picture = new ImageEntity();
        picture.id = imageId;
        picture.grayImageUrl = grayImageUrl;
        // workId is kept on the view, so later calls to the one-argument loadImage reuse it until
        // this overload sets another value.
        this.workId = workId;
        loadImage(picture);
    }

    public void loadImage(ImageEntity imageEntity) {
        if (imageEntity == null) {
            return;
        }

        this.entity = imageEntity;
        // Dropping the old bitmap first keeps onDraw from painting the previous picture while this
        // one loads.
        bitmap = null;
        bitmapReady = false;
        ApiHandler.loadResultBitmap(imageEntity.id, workId, new CustomObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap res) {
                if (res == null) {
                    showGrayImage();
                    return;
                }
                applyBitmap(res);
            }

            @Override
            public void showError(Throwable throwable) {
                showGrayImage();
            }

            @Override
            public void onComplete() {
                // An empty result (no background file yet) gives no bitmap either.
                if (!bitmapReady) {
                    showGrayImage();
                }
            }

            private void showGrayImage() {
                // Loads through the application context rather than the view's context. preload
                // keeps the result out of this ImageView, and the listener below receives it
                // instead.
                GlideApp.with(MyApplication.getInstance()).loadFromString(imageEntity.grayImageUrl)
                        .withRequestListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves a failed load to Glide's normal handling.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ApiHandler.loadBitmapFromDrawable(resource, new CustomObserver<Bitmap>() {
                                    @Override
                                    public void onSuccess(Bitmap res) {
                                        if (res == null) {
                                            return;
                                        }
                                        applyBitmap(res);
                                        // Clears any drawable set on the ImageView itself, so
                                        // super.onDraw draws nothing under the custom bitmap.
                                        setImageBitmap(null);
                                    }
                                });
                                // Returning true tells Glide the resource was handled here.
                                return true;
                            }
                        })
                        .withPlaceholderResource(R.color.color_bg_c).preload();
            }

        });
    }


    private void applyBitmap(Bitmap res) {
        bitmap = res;
        bitmapReady = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every draw pass paints the loaded bitmap. A draw pass after the bitmap was recycled
        // starts loadImage again.
        if (bitmap == null || !bitmapReady) {
            // While a load is still pending, bitmapReady is false, so no second request starts
            // from here.
            if (entity != null && bitmapReady) {
                loadImage(entity);
            }
            return;
        }
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        viewHeight = getHeight();
        viewWidth = getWidth();

        // Integer division gives a whole-number scale. For example, a view 500 wide and 200 high
        // with a 200x200 bitmap gives min(2, 1) = 1. A view smaller than the bitmap gives 0, so
        // the fractional scale that fits the view is used instead.
        scale = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        if (scale == 0) {
            scale = Math.min((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
        }
        // drawRect has the scaled size and sits at the origin; the translate below moves it to the
        // centre.
        drawWidth = scale * bitmapWidth;
        drawHeight = scale * bitmapHeight;
        drawRect = new RectF();
        drawRect.left = 0f;
        drawRect.top = 0f;
        drawRect.right = drawWidth;
        drawRect.bottom = drawHeight;

        canvas.save();
        // Fills the whole view with white, so the margins around a picture of a different shape
        // are white.
        canvas.drawColor(Color.WHITE);
        // Centres the picture: in a 500x200 view, a 200x200 drawing moves by (150, 0).
        canvas.translate((viewWidth - drawWidth) / 2, (viewHeight - drawHeight) / 2);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, drawRect, paint);
        }
        canvas.restore();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the bitmap's memory when the view leaves the window. bitmapReady stays true, so a
        // later draw pass reloads the picture.
        recycleBitmap();
    }

    public void recycleBitmap() {
        // A null bitmap or one that is already recycled is left untouched, so recycle never runs
        // twice on the same bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
