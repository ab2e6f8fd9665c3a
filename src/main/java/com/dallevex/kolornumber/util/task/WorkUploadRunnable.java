/*
 * Uploads locally saved drawings to the server in a chain of batches. Each run asks ImageEntityDao
 * for pending images, passing uploadIndex, 30 and the last sync time. It sends each image's id and
 * draw as an UploadWorkEntity through ApiHandler.uploadWorks. On a reply it stores the last
 * image's updateTime in PrefUtil and calls run again, so the chain ends only when a query yields
 * no images or the upload reports an error.
 */
package com.dallevex.kolornumber.util.task;

import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.entity.UploadWorkEntity;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.model.server.ApiHandler;
import com.dallevex.kolornumber.util.PrefUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class WorkUploadRunnable implements Runnable {

    CustomObserver<Object> observer;
    int uploadIndex = 0;
    ImageEntityDao imageDao = new ImageEntityDao();
    long lastSyncTime = PrefUtil.getInstance().getLong("local_work_last_sync_time");

    /**
     * Only the first observer is kept; with none, or a null array, replies are not forwarded.
     */
    public WorkUploadRunnable(CustomObserver<Object>... observers) {
        if(observers != null && observers.length > 0) {
            this.observer = observers[0];
        }
    }

    @Override
    public void run() {
        try {
            Logger.d("upload index:" + uploadIndex + ", lastSyncTime:" + lastSyncTime);
            // The post-increment means the first query passes 0 and each follow-up run the next
            // number.
            final List<ImageEntity> images = imageDao.queryPending(uploadIndex++, 30, lastSyncTime);

            if(images != null && images.size() >= 1)
                Logger.d(String.format("upload %d images", images.size()));
            else {
                Logger.d("No image need to be uploaded!");
                return;
            }

            List<UploadWorkEntity> uploads = new ArrayList<UploadWorkEntity>();
            for (ImageEntity image : images) {
                UploadWorkEntity upload = new UploadWorkEntity(image.id, image.draw);
                uploads.add(upload);
            }

            ApiHandler.uploadWorks(uploads, new CustomObserver<BaseRespone>(){
                @Override
                public void onNext(BaseRespone respone) {
                    if(observer != null)
                        observer.onNext(respone);

                    Logger.d("upload works " + respone.code);

                    // The last element of this batch sets the new sync point, both in memory and
                    // in preferences, before the next batch is queried.
                    lastSyncTime = images.get(images.size() -1).updateTime;
                    PrefUtil.getInstance().putLong2("local_work_last_sync_time", lastSyncTime);
                    run();
                }

                @Override
                public void onError(Throwable e) {
                    // An error only logs: lastSyncTime stays unchanged and no further run is
                    // started.
                    Logger.d("upload works " + e.getMessage());
                }
            });
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
