/*
 * Loads one colouring image for display, choosing between local files and the server. It looks up
 * the stored entity by id and checks for two image files named from that id. When they are enough,
 * it shows the stored entity after a short delay. When they are not and there is no network, it
 * reports a message. Otherwise it requests the image detail, saves or merges the result, downloads
 * any missing files and shows the data. Every outcome reaches the view through showData or
 * showMessage, and the online branch also sends a collect report for the item.
 */
package com.dallevex.kolornumber.presenter;

import android.os.Handler;

import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.download.DownloadInfo;
import com.dallevex.kolornumber.model.download.DownloadListerner;
import com.dallevex.kolornumber.model.download.DownloadManager;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.model.server.ApiHandler;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.IBaseView;

import java.io.File;
import java.util.HashMap;

public class ColorPresenter extends AbsBasePresenter<IBaseView> {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * construction has to happen on a thread that has a Looper, such as the main thread.
     */
    final Handler handler = new Handler();

    private IBaseView view;
    private BaseActivity activity;
    private ImageEntityDao imageEntityDao;

    /**
     * Keeps the view and activity in strong fields of its own; the base class's attachView and
     * detachView do not touch them.
     */
    public ColorPresenter(BaseActivity activity, IBaseView view, ImageEntityDao imageEntityDao) {
        this.view = view;
        this.activity = activity;
        this.imageEntityDao = imageEntityDao;
    }

    /**
     * tagId and source are used only in the analytics event, which is sent only after the
     * background file had to be downloaded.
     */
    public void loadColorImage(long id, int tagId, int source) {
        // A null entity means the image is not stored locally, and it always skips the cached
        // path.
        final ImageEntity entity = imageEntityDao.findById(id);
        // Files are keyed by id: id 42 gives 42_background.png and 42_color.png under
        // Constant.imageDirPath.
        final File backFile = new File(Constant.imageDirPath, id + "_background.png");
        final File colorFile = new File(Constant.imageDirPath, id + "_color.png");
        // Cached path: the entity has a code and both the background and color files exist, so
        // nothing is fetched; offline, the background alone is enough to colour.
        if (entity != null && entity.code != null && backFile.exists()
                && (colorFile.exists() || !NetWorkUtils.isNetworkAvailable(activity.getApplicationContext()))) {
            // Posts with a 50 ms delay and then hops to the UI thread through runOnUiThread, so
            // showData runs after this method has returned rather than inside it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.showData(entity);
                        }
                    });
                }
            }, 50);
        } else if (!NetWorkUtils.isNetworkAvailable(activity.getApplicationContext())) { // 没有网络
            // Offline here means the entity, its code or the background file is missing, because
            // the cache check already accepts an offline background without the colour file.
            view.showMessage("no net");
            return;
        } else {
            // Online and not fully cached: both the detail request and the collect report below
            // are started from this branch.
            ApiHandler.getImageDetail(activity, id, new CustomObserver<BaseRespone<ImageEntity>>(){
                @Override
                public void onSuccess(BaseRespone<ImageEntity> baseRespone) {
                    // A null or not-ok response ends with "net error"; an ok response without data
                    // gets the same message further down.
                    if (baseRespone == null || !baseRespone.isOk()) {
                        view.showMessage("net error");
                        return;
                    }

                    if (baseRespone.data != null) {
                        final ImageEntity data = baseRespone.data;
                        // A new entity is saved as returned. For a known one, the local draw and
                        // progress are copied onto the fresh data so the colouring state carries
                        // over; this method does not save that merged copy.
                        if (entity == null) {
                            imageEntityDao.save(data);
                        } else {
                            data.draw = entity.draw;
                            data.progress = entity.progress;
                        }

                        // The download starts only when the background file is missing. If it
                        // already exists, the data is shown at once; only a missing color file is
                        // fetched again.
                        if (!backFile.exists()) {

                            DownloadManager.getInstance().download(data.grayImageUrl, backFile.getAbsolutePath(), new DownloadListerner(){
                                @Override
                                public void onProgress(DownloadInfo downloadInfo) {
                                }

                                @Override
                                public void onComplete() {
                                    // The file is checked again on completion; if it is absent,
                                    // the user gets a failure message instead of the image.
                                    if (backFile.exists()) {
                                        view.showData(data);

                                        HashMap<String, String> hashMap = new HashMap<>();
                                        hashMap.put("item_id",String.valueOf(data.id));
                                        hashMap.put("category_id",String.valueOf(tagId));
                                        hashMap.put("source",String.valueOf(source));
                                        // The event carries the item id, the category from tagId
                                        // and the source passed in by the caller.
                                        ReportUtil.getInstance().logEventWithParams("item_download_click",hashMap);
                                    } else {
                                        view.showMessage("download image faild");
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    view.showMessage(msg);
                                }
                            });

                            // The colour image is requested right after the background with no
                            // listener, so nothing here waits for it; the data is shown once the
                            // background alone exists.
                            DownloadManager.getInstance().download(data.colorImageUrl, colorFile.getAbsolutePath(), null);
                        } else {
                            if (!colorFile.exists()) {
                                DownloadManager.getInstance().download(data.colorImageUrl, colorFile.getAbsolutePath(), null);
                            }
                            view.showData(data);
                        }
                    } else {
                        view.showMessage("net error");
                    }
                }
            });

            // 收集用户点击图片信息
            MainPresenter.reportItemEvent(activity, "1", id,"download_pixel_image", new CustomObserver<BaseRespone>() {
                // Both callbacks of the collect report are empty, so its outcome does not change
                // what the view shows.
                @Override
                public void onSuccess(BaseRespone baseRespone) {

                }

                @Override
                public void showError(Throwable e) {

                }
            });

        }


    }

}
