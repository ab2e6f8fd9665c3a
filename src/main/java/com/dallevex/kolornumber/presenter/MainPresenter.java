/*
 * Static entry points that forward tab, banner, home-page, image-list and work requests to
 * ApiHandler, passing the lifecycle provider and observer through unchanged. reportEvent is the
 * only one that does more. It builds a query-style string from the feedback text, device info and
 * app version, MD5-hashes it as a signature and posts all four values. Every method is static and
 * none uses presenter instance state.
 */
package com.dallevex.kolornumber.presenter;

import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.entity.HomeData;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.model.entity.Tab;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.model.server.ApiHandler;
import com.dallevex.kolornumber.util.DeviceUtil;
import com.dallevex.kolornumber.ui.login.udb.Md5Util;
import com.dallevex.kolornumber.util.PackageUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

public class MainPresenter extends AbsBasePresenter {

    public static void loadTabs(LifecycleProvider lifecycleProvider, CustomObserver<BaseRespone<List<Tab>>> subscriber){
        ApiHandler.getTabs(lifecycleProvider, subscriber);
    }

    public static void loadHomeData(LifecycleProvider lifecycleProvider, int positon, int page, int pageSize, CustomObserver<HomeData> subscriber) {
        ApiHandler.getHomeData(lifecycleProvider, positon, page, pageSize, subscriber);
    }

    public static void loadBanners(LifecycleProvider lifecycleProvider, CustomObserver<BaseRespone<List<Banner>>> subscriber) {
        ApiHandler.getBanners(lifecycleProvider, subscriber);
    }

    public static void loadImages(LifecycleProvider lifecycleProvider, ImageEntityDao imageEntityDao, final int id, int page, int pageSize, CustomObserver<List<ImageEntity>> subscriber) {
        ApiHandler.getImageEntities(lifecycleProvider, imageEntityDao, id, page, pageSize, subscriber);
    }

    /** Pages count from 1. */
    public static void loadUserWorks(LifecycleProvider lifecycleProvider, long userId, int page, CustomObserver<List<ImageEntity>> subscriber) {
        ApiHandler.getUserWorks(lifecycleProvider, userId, page, subscriber);
    }

    /** The signed-in user's online works; pages count from 1. */
    public static void loadOnlineWorks(LifecycleProvider lifecycleProvider, int page, CustomObserver<List<ImageOnlineEntity>> subscriber) {
        ApiHandler.getOnlineWorks(lifecycleProvider, page, subscriber);
    }


    public static void reportEvent(LifecycleProvider lifecycleProvider, String content, CustomObserver<BaseRespone> subscriber) {
        String devices = DeviceUtil.getDeviceInfo();
        String version = PackageUtil.getVersionName();
        // The order is fixed as content, devices, version, and values go in as given without
        // encoding. For example, content "hi", devices "d" and version "1.0" give
        // content=hi&devices=d&version=1.0 before hashing, so any change to this format changes
        // the signature.
        String params = String.format("content=%s&devices=%s&version=%s", content, devices, version);
        String sign = Md5Util.md5Hex(params);
        // The raw values are sent alongside the signature, so the receiver can rebuild the same
        // string and compare.
        ApiHandler.postFeedback(lifecycleProvider, content, devices, version, sign, subscriber);
    }

    /**
     * action and source are passed through as given; ColorPresenter calls this with action "1" and
     * source "download_pixel_image".
     */
    public static void reportItemEvent(LifecycleProvider lifecycleProvider, String action, long itemId, String source, CustomObserver<BaseRespone> subscriber) {
        ApiHandler.reportCollect(lifecycleProvider, action, itemId, source, subscriber);
    }
}
