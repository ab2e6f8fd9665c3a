/*
 * Shows a finished picture and lets the user save or share it, either as a video or as a
 * watermarked JPEG, drawn with its background or in colour only. The launcher passes imageId and
 * requestCode in the intent, and initData loads the ImageEntity and sets up the preview and the
 * listeners. A click on a target opens the type dialog, which builds or reuses a file named for
 * the current mode in the public folder. It then either marks that file saved and scans it, or
 * sends it to Facebook, Instagram or a chooser. On leaving, exitPage deletes each generated file
 * that was not marked saved.
 */
package com.dallevex.kolornumber.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.util.PackageUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.ToastUitl;
import com.dallevex.kolornumber.util.mp4.ShareUtils;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.custom.ImageBitmapDrawGifView;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;
import com.dallevex.kolornumber.view.util.listener.ShareTypeCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Target codes passed from onClick through showShareDialog to the sharing code; TYPE_DOWNLOAD
     * means save locally rather than send an intent. The value is also logged as the event
     * description.
     */
    public static int TYPE_DOWNLOAD = 0x01;
    public static int TYPE_INSTAGRAM = 0x02;
    public static int TYPE_FACEBOOK = 0x03;
    public static int TYPE_SHARE = 0x04;
    /**
     * Key of the picture: used for the DAO lookup, the preview setup, the two PNG paths and the
     * bitmaps loaded in configureWindow.
     */
    private long imageId;
    private ImageEntityDao imageEntityDao;

    @Bind(R.id.imageBitmapZoomView)
    ImageBitmapDrawGifView imageBitmapZoomView;
    @Bind(R.id.ivShare)
    ImageView ivShare;
    @Bind(R.id.ivDownload)
    ImageView ivDownload;
    @Bind(R.id.ivFacebook)
    ImageView ivFacebook;
    @Bind(R.id.ivIns)
    ImageView ivIns;
    @Bind(R.id.toggleButton)
    ToggleButton toggleButton;
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.ivExit)
    ImageView ivExit;
    private ImageEntity imageEntity;
    /**
     * Target of the latest video or image action; the dialog callbacks set these before makeVideo,
     * shareVideo or configureWindow read them.
     */
    private File videoFile;
    private File imageFile;
    /**
     * One generated name per mode and kind, created on first use and kept for the activity's
     * lifetime, so repeated actions reuse the same file; exitPage deletes the ones never saved.
     */
    private String backgroundVideoName;
    private String colorVideoName;
    private String backgroundImageName;
    private String colorImageName;
    /**
     * PNG paths derived from imageId in initData and handed to ShareUtils.makeMp4 for the video.
     */
    private String backgroundPath;
    private String colorPath;

    public static void start(Activity activity, long imageId, int requestCode) {
        Intent intent = new Intent(activity, ShareActivity.class);
        // Only imageId and requestCode are sent here; initData reads requestCode back to decide
        // whether the exit button shows.
        intent.putExtra("imageId", imageId);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The forms the board fragments call; the result goes to the activity or the fragment given.
     * workId is the online work's id (-1 for a single picture).
     */
    public static void startForResult(Activity activity, long imageId, long workId, int requestCode) {
        activity.startActivityForResult(intent(activity, imageId, workId, requestCode), requestCode);
    }

    public static void startForResult(Fragment fragment, long imageId, long workId, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext(), imageId, workId, requestCode), requestCode);
    }

    /**
     * Builds the launch intent for both startForResult forms; initData reads imageId and
     * requestCode back by the same keys.
     */
    private static Intent intent(Context context, long imageId, long workId, int requestCode) {
        return new Intent(context, ShareActivity.class).putExtra("imageId", imageId)
                .putExtra("workId", workId).putExtra("requestCode", requestCode);
    }

    /**
     * Set when the matching file is downloaded; exitPage keeps files whose flag is true and
     * deletes the rest.
     */
    private boolean colorVideoSaved;
    private boolean backgroundVideoSaved;
    private boolean backgroundImageSaved;
    private boolean colorImageSaved;

    /**
     * Holds -1 when the intent carried no requestCode, which hides the exit button.
     */
    private int requestCode;
    private int cachedRequestCode = -1;

    private boolean backgroundDisplay = true;/* true:显示背景图,false:显示彩色*/

    /**
     * Runs the delayed preview update; exitPage clears its queue so that no callback fires after
     * leaving.
     */
    private Handler handler = new Handler();

    /**
     * Together these form the generated file names: a timestamp, then NAME_SEPARATOR for
     * background-mode files only, then the extension.
     */
    public static String DATE_FORMAT = "yyyyMMdd_HHmmss";
    public static String NAME_SEPARATOR = "_V_";


    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            imageId = getIntent().getLongExtra("imageId", 20);
            requestCode = getIntent().getIntExtra("requestCode", -1);
            imageEntityDao = new ImageEntityDao();
            // findById may return null; then the preview is never set up and onClick ignores every
            // button, back and exit included.
            imageEntity = imageEntityDao.findById(imageId);

            if (requestCode == -1) {
                ivExit.setVisibility(View.GONE);
            }
            ivDownload.setOnClickListener(this);
            ivFacebook.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivIns.setOnClickListener(this);

            ivBack.setOnClickListener(this);
            ivExit.setOnClickListener(this);
            if (imageEntity != null) {

                // Paths of the two layers of this picture, e.g. imageId 7 gives imageDirPath +
                // "7_background.png" and imageDirPath + "7_color.png".
                backgroundPath = Constant.imageDirPath + imageId + "_background.png";
                colorPath = Constant.imageDirPath + imageId + "_color.png";

                toggleButton.setChecked(backgroundDisplay);
                toggleButton.setOnCheckedChangeListener(this);
                imageBitmapZoomView.setup(imageId, imageEntity.draw, imageEntity.width, imageEntity.height);

                // Makes sure the public output folder exists before any video or image is written
                // into it.
                File dir = new File(Constant.publicKolorDirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Applies the starting background mode to the preview 300 ms after setup; the null
                // check covers a view field that is already null when it runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (imageBitmapZoomView != null) {
                            imageBitmapZoomView.setBackgroundDisplay(backgroundDisplay);
                        }
                    }
                }, 300);
            }

        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showData(Object object) {

    }

    @Override
    public void onClick(View v) {
        if (imageEntity == null) {
            return;
        }
        if (v.equals(ivDownload)) {
            showShareDialog(TYPE_DOWNLOAD);
        } else if (v.equals(ivFacebook)) {
            // The Facebook and Instagram targets need their app installed; otherwise a toast is
            // shown and no dialog opens.
            if (!PackageUtil.isPackageInstalled("com.facebook.katana")) {
                ToastUitl.showToast("please install facebook");
                return;
            }
            showShareDialog(TYPE_FACEBOOK);
        } else if (v.equals(ivShare)) {
            showShareDialog(TYPE_SHARE);
        } else if (v.equals(ivIns)) {
            if (!PackageUtil.isPackageInstalled("com.instagram.android")) {
                ToastUitl.showToast("please install instagram");
                return;
            }
            showShareDialog(TYPE_INSTAGRAM);
        } else if (v.equals(ivBack)) {
            // Back leaves without a result, while exit also sets the result before finishing.
            exitPage(false);
        } else if (v.equals(ivExit)) {
            exitPage(true);
        }
    }

    /**
     * Acts on videoFile once it exists. Download marks the current mode's video as saved, so
     * exitPage keeps it, and has the media scanner index it. Other types send it with ACTION_SEND:
     * Facebook first tries an explicit component and, if that throws, limits the intent to the
     * Facebook package; Share wraps the intent in a chooser; Instagram limits it to the Instagram
     * package. An ActivityNotFoundException is only printed.
     */
    public void shareVideo(int type) {
        if (type == TYPE_DOWNLOAD) {
            ToastUitl.showToastRes(R.string.You_have_saved_successfully);
            if (backgroundDisplay) {
                backgroundVideoSaved = true;
            } else {
                colorVideoSaved = true;
            }
            scanMedia(videoFile);
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // 设置分享内容的数据类型为视频
            shareIntent.setType("video/*");
            // 指定需要分享的视频的URI
            try {
                if (type == TYPE_FACEBOOK) {
                    try {
                        shareIntent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(videoFile));
                        startActivity(shareIntent);
                        return;
                    } catch (Exception e) {
                        shareIntent.setPackage("com.facebook.katana");
                    }
                } else if (type == TYPE_SHARE) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(videoFile));
                    // From here shareIntent is the chooser wrapper, so the EXTRA_STREAM added
                    // below goes onto the chooser, while the inner send intent already carries its
                    // own.
                    shareIntent = Intent.createChooser(shareIntent, "Kolor");
                } else if (type == TYPE_INSTAGRAM) {
                    shareIntent.setPackage("com.instagram.android");
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(videoFile));
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the chosen target, then asks whether to send a video or an image. Both branches pick
     * the file for the current mode, reuse its name from an earlier action, and build the file
     * only if it is not already on disk.
     */
    public void showShareDialog(final int type) {
        ReportUtil.getInstance().logEventWithDescription("share_method_click", String.valueOf(type));
        DialogUtil.showShareTypeDialog(this, new ShareTypeCallbackListener() {
            @Override
            public void onShareToCloudPhotos() {// video
                ReportUtil.getInstance().logEventWithDescription("share_type_click", String.valueOf(1));
                if (backgroundDisplay) {
                    if (StringUtil.isEmptyOrNull(backgroundVideoName)) {
                        // Background-mode names carry NAME_SEPARATOR and colour-mode names do not,
                        // so the two modes never share a file, even when both are named in the
                        // same second.
                        backgroundVideoName = new SimpleDateFormat(DATE_FORMAT).format(new Date()) + NAME_SEPARATOR + ".mp4";
                    }
                    videoFile = new File(Constant.publicKolorDirPath, backgroundVideoName);
                } else {
                    if (StringUtil.isEmptyOrNull(colorVideoName)) {
                        colorVideoName = new SimpleDateFormat(DATE_FORMAT).format(new Date()) + ".mp4";
                    }
                    videoFile = new File(Constant.publicKolorDirPath, colorVideoName);
                }
                // Video making finishes through the callback. shareVideo runs only when it reports
                // true, nothing happens on cancel or false, and a file already on disk is shared
                // at once.
                if (!videoFile.exists()) {
                    makeVideo(new DialogCallbackListener<Boolean>() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onSuccessClick(Boolean success) {
                            if (success) {
                                shareVideo(type);
                            }
                        }

                    });
                } else {
                    shareVideo(type);
                }
            }

            @Override
            public void onShareToPhotos() {// image
                ReportUtil.getInstance().logEventWithDescription("share_type_click", String.valueOf(2));
                if (backgroundDisplay) {
                    if (StringUtil.isEmptyOrNull(backgroundImageName)) {
                        backgroundImageName = new SimpleDateFormat(DATE_FORMAT).format(new Date()) + NAME_SEPARATOR + ".jpg";
                    }
                    imageFile = new File(Constant.publicKolorDirPath, backgroundImageName);
                } else {
                    if (StringUtil.isEmptyOrNull(colorImageName)) {
                        colorImageName = new SimpleDateFormat(DATE_FORMAT).format(new Date()) + ".jpg";
                    }
                    imageFile = new File(Constant.publicKolorDirPath, colorImageName);
                }
                // The image is rendered synchronously, so the code below runs after
                // configureWindow returns, whether or not the JPEG was written.
                if (!imageFile.exists()) {
                    configureWindow();
                }

                // Mirrors shareVideo for the image file; download marks the current mode's image
                // as saved so that exitPage keeps it.
                if (type == TYPE_DOWNLOAD) {
                    if (backgroundDisplay) {
                        backgroundImageSaved = true;
                    } else {
                        colorImageSaved = true;
                    }
                    ToastUitl.showToastRes(R.string.You_have_saved_successfully);
                    scanMedia(imageFile);
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");

                    try {
                        if (type == TYPE_FACEBOOK) {
                            // falls back to the Facebook package if the explicit component cannot be started
                            try {
                                shareIntent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(imageFile));
                                startActivity(shareIntent);
                                return;
                            } catch (Exception e) {
                                shareIntent.setPackage("com.facebook.katana");
                            }
                        } else if (type == TYPE_SHARE) {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(imageFile));
                            shareIntent = Intent.createChooser(shareIntent, "Kolor");
                        } else if (type == TYPE_INSTAGRAM) {
                            shareIntent.setPackage("com.instagram.android");
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(imageFile));
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Renders imageFile as a JPEG on a white canvas that is as wide as the screen and 60% of its
     * height. The picture is scaled to fit and centred, and the watermark sits in the bottom-right
     * corner. Any exception is printed and not rethrown, and each bitmap made here is recycled in
     * finally.
     */
    public void configureWindow() {
        Bitmap resultBitmap = null;
        Bitmap imageBitmapBackground = null;
        Bitmap imageBitmapColor = null;
        Bitmap logoWatermarkr = null;
        try {
            float width = getResources().getDisplayMetrics().widthPixels;
            float height = (float) (getResources().getDisplayMetrics().heightPixels * 0.6);

            // Each scale factor divides the matching canvas side and keeps a 20% margin.
            // Example: width and height 1200, entity 40x50 gives min(1200/50*0.8, 1200/40*0.8) = min(19.2,
            // 24) = 19.2, i.e. 768x960.
            float heightBio = (float) (height / imageEntity.height * 0.8);//留白
            float widthBio = (float) (width / imageEntity.width * 0.8);
            float singleBio = Math.min(heightBio, widthBio);


            float bitmapWidth = singleBio * imageEntity.width;
            float bitmapHeight = singleBio * imageEntity.height;


            RectF rectF = new RectF();
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = bitmapWidth;
            rectF.bottom = bitmapHeight;
            // Centres the picture on the canvas; in the 1200x1200 example above, the 768x960
            // picture starts at (216, 120).
            rectF.offsetTo((width - bitmapWidth) / 2, (height - bitmapHeight) / 2);


            // Filtering and anti-aliasing are off, so scaling keeps the picture's cells as
            // hard-edged blocks instead of blurring them.
            Paint paint = new Paint();
            paint.setAntiAlias(false);
            paint.setDither(true);
            paint.setFilterBitmap(false);

            imageBitmapBackground = CalcLab.loadBitmap(imageId, "_background");

            resultBitmap = CalcLab.loadResultBitmap(imageId);

            imageBitmapColor = CalcLab.createWhiteBitmap((int) width, (int) height);

            // The asset is drawn at three times its size, flush with the bottom-right corner; e.g.
            // a 40x20 asset becomes 120x60 at (width-120, height-60).
            logoWatermarkr = BitmapFactory.decodeStream(getResources().getAssets().open("watermark.png"));
            RectF watermarkrectF = new RectF();
            watermarkrectF.left = 0;
            watermarkrectF.top = 0;
            watermarkrectF.right = logoWatermarkr.getWidth() * 3;
            watermarkrectF.bottom = logoWatermarkr.getHeight() * 3;
            watermarkrectF.offsetTo(width - watermarkrectF.right, height - watermarkrectF.bottom);

            Canvas canvas = new Canvas(imageBitmapColor);

            // Layers are drawn in order: the background only in background mode, then the coloured
            // result if one was loaded, then the watermark on top.
            if (backgroundDisplay)
                canvas.drawBitmap(imageBitmapBackground, null, rectF, paint);

            if (resultBitmap != null)
                canvas.drawBitmap(resultBitmap, null, rectF, paint);

            canvas.drawBitmap(logoWatermarkr, null, watermarkrectF, paint);
            CalcLab.saveJpeg(imageBitmapColor, imageFile.getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (resultBitmap != null)
                resultBitmap.recycle();
            if (imageBitmapBackground != null)
                imageBitmapBackground.recycle();
            if (imageBitmapColor != null)
                imageBitmapColor.recycle();
            if (logoWatermarkr != null)
                logoWatermarkr.recycle();
        }

    }

    @Override
    public void onBackPressed() {
        // The system back key leaves like the back button, without a result.
        super.onBackPressed();
        exitPage(false);
    }

    /**
     * Stops pending preview updates and releases the preview, then deletes each generated file
     * whose name was set but which was never downloaded. bTest true sets the result to -1, the
     * value of Activity.RESULT_OK.
     */
    public void exitPage(boolean bTest) {
        handler.removeCallbacksAndMessages(null);
        imageBitmapZoomView.release();
        if (!colorVideoSaved && colorVideoName != null) {
            File file = new File(Constant.publicKolorDirPath, colorVideoName);
            file.delete();
        }
        if (!backgroundVideoSaved && backgroundVideoName != null) {
            File file = new File(Constant.publicKolorDirPath, backgroundVideoName);
            file.delete();
        }
        if (!colorImageSaved && colorImageName != null) {
            File file = new File(Constant.publicKolorDirPath, colorImageName);
            file.delete();
        }
        if (!backgroundImageSaved && backgroundImageName != null) {
            File file = new File(Constant.publicKolorDirPath, backgroundImageName);
            file.delete();
        }

        if (bTest) {
            setResult(-1);
        }
        finish();
    }


    /**
     * Writes videoFile through ShareUtils.makeMp4 and reports through listener. A fixed fallback
     * draw string is used when the entity has none. The background PNG path is passed only in
     * background mode and an empty string otherwise, while the colour path is always passed.
     */
    public void makeVideo(DialogCallbackListener listener) {
        String draw = imageEntity.draw;
        if (StringUtil.isEmptyOrNull(draw)) {
            draw = "0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|0;ffffff|";
        }
        ShareUtils.makeMp4(this, draw, imageEntity.width, imageEntity.height, videoFile.getAbsolutePath(), backgroundDisplay ? backgroundPath : "", colorPath, listener);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The toggle switches between background and colour mode; besides the preview, the mode
        // decides which file name and saved flag later actions use.
        backgroundDisplay = isChecked;
        imageBitmapZoomView.setBackgroundDisplay(backgroundDisplay);
        imageBitmapZoomView.invalidate();
    }


    public Uri getShareUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);


    }

    /**
     * Asks the media scanner to index the file so that gallery apps can list it; no MIME type or
     * completion callback is given.
     */
    public void scanMedia(File file) {

        MediaScannerConnection.scanFile(this,
                new String[]{file.getAbsolutePath()}, null, null);
    }

}
