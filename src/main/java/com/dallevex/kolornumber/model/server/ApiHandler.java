/*
 * Entry point the screens call to load data. Each method builds an RxJava chain that works on the
 * io scheduler and delivers results to the given observer on the Android main thread. Local work
 * goes through fromCallable: resetting or deleting a picture's stored drawing, drawable-to-bitmap
 * conversion, compositing layers and paging cached rows. Server work goes through ApiServer
 * proxies, built either from the shared RetrofitManager client or per call on OkHttpHelper's
 * client. Most chains are bound to a LifecycleProvider so they end at a DESTROY event, and several
 * reshape the response envelope before the observer sees it.
 */
package com.dallevex.kolornumber.model.server;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.gson.reflect.TypeToken;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.entity.HomeData;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.model.entity.Tab;
import com.dallevex.kolornumber.model.entity.UploadWorkEntity;
import com.dallevex.kolornumber.model.retrofit.OkHttpHelper;
import com.dallevex.kolornumber.model.retrofit.RetrofitManager;
import com.dallevex.kolornumber.model.retrofit.factory.GsonConverterFactory;
import com.dallevex.kolornumber.model.retrofit.result.HttpResultFunc;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.util.GsonUtil;
import com.dallevex.kolornumber.util.ImageUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApiHandler {

    /**
     * 初始化图片绘制信息
     */
    public static void initImageDraw(long imageId, Observer observer) {

        // The observer receives the image id on the main thread once the database row and the two
        // layer files have been handled.
        Observable.fromCallable(() -> resetDraw(imageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Resets a picture for redrawing. The draw field becomes an empty string and progress becomes
     * 0, and the foreground and result files named from the id are passed to CalcLab.deleteImage,
     * e.g. 42_foreground.png and 42_result.png for id 42. The background and color files are left
     * in place.
     */
    private static Long resetDraw(long imageId) {

        new ImageEntityDao().updateFields(imageId, "draw", "", "progress", 0);
        CalcLab.deleteImage(imageId + "_foreground.png");
        CalcLab.deleteImage(imageId + "_result.png");

        return imageId;
    }

    /**
     * 删除图片，以及原图和计算后的所有图片
     */
    public static void deleteImage(long imageId, Observer observer) {

        Observable.fromCallable(() -> deleteImageFiles(imageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes all four files named from the id (background, foreground, result, color) to
     * CalcLab.deleteImage before deleting the database row. For id 42 that is 42_background.png
     * through 42_color.png.
     */
    private static Long deleteImageFiles(long imageId) {

        CalcLab.deleteImage(imageId + "_background.png");
        CalcLab.deleteImage(imageId + "_foreground.png");
        CalcLab.deleteImage(imageId + "_result.png");
        CalcLab.deleteImage(imageId + "_color.png");
        new ImageEntityDao().deleteById(imageId);

        return imageId;
    }

    /**
     * 加载bitmap
     *
     * @param drawable drawable对象
     */
    public static void loadBitmapFromDrawable(Drawable drawable, CustomObserver<Bitmap> observer) {
        // A null drawable is answered at once on the caller's thread with onNext(null), without
        // onSubscribe or onComplete, so observers must accept a null bitmap here.
        if (drawable == null) {
            observer.onNext(null);
            return;
        }

        Observable.fromCallable(() -> drawableToBitmap(drawable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        return ImageUtil.toBitmap(drawable);
    }

    /**
     * 加载合成bitmap
     */
    public static void loadResultBitmap(long imageId, CustomObserver<Bitmap> observer) {
        // workId 0 marks a local picture, so composeBitmap takes the locally stored result layer.
        loadResultBitmap(imageId, 0, observer);
    }

    /**
     * 加载合成bitmap: an online work (workId above 0) shows its own result layer
     * (online/{workId}_result.png) over the picture's background.
     */
    public static void loadResultBitmap(long imageId, long workId, CustomObserver<Bitmap> observer) {

        // Maybe.fromCallable treats a null return as empty. When composeBitmap returns null, the
        // observer gets onComplete with no onNext and no error.
        Maybe.fromCallable(() -> composeBitmap(imageId, workId))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    private static Bitmap composeBitmap(long imageId, long workId) {

        // Non-positive ids have no stored layers, so nothing is loaded.
        if (imageId <= 0) {
            return null;
        }

        // 背景不能为空
        Bitmap bgBitmap = CalcLab.loadBitmap(imageId, "_background");
        // Without a background there is nothing to compose, so the load ends empty.
        if (bgBitmap == null) {
            return null;
        }

        // result不存在，返回背景图
        Bitmap resultBitmap = workId > 0
                ? CalcLab.loadBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), new File(Constant.cacheDir, workId + "_result.png"))
                : CalcLab.loadResultBitmap(imageId);
        // For workId above 0 the result layer is read from the file {workId}_result.png in
        // Constant.cacheDir (e.g. 7_result.png for work 7), passing the background's width and
        // height. Otherwise CalcLab.loadResultBitmap supplies it. combineBitmaps then receives the
        // background first and the result layer second.
        if (resultBitmap == null) {
            return bgBitmap;
        }

        // 合成
        return ImageUtil.combineBitmaps(bgBitmap, resultBitmap);
    }

    /**
     * 获取轮播图列表
     */
    public static void getBanners(
            LifecycleProvider provider,
            CustomObserver<BaseRespone<List<Banner>>> observer) {

        // HttpResultFunc rejects a null envelope. The chain ends at FragmentEvent.DESTROY, so the
        // provider must be a fragment's.
        RetrofitManager.getInstance()
                .create(ApiServer.class)
                .getBannerList()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * 获取tab列表
     */
    public static void getTabs(
            LifecycleProvider provider,
            CustomObserver<BaseRespone<List<Tab>>> observer) {

        // After the null check, insertAllTab prepends a synthetic tab, so the observer always sees
        // "All" first.
        RetrofitManager.getInstance()
                .create(ApiServer.class)
                .getTabList()
                .map(new HttpResultFunc<>())
                .map((BaseRespone<List<Tab>> t) -> insertAllTab(t))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);
    }

    // 添加全部tab
    private static BaseRespone insertAllTab(BaseRespone<List<Tab>> t) {
        // A missing envelope is replaced by one with code 200, and a missing list by an empty
        // list, so the All tab still appears when the server sends nothing.
        if (t == null) {
            t = new BaseRespone<>();
            t.code = 200;
        }
        if (t.data == null) {
            t.data = new ArrayList<>();
        }
        // A server list [A, B] becomes [All (id 0), A, B]. Id 0 matches the tabId that getHomeData
        // documents as all.
        Tab allTab = new Tab();
        allTab.ename = "All";
        allTab.id = 0;
        t.data.add(0, allTab);
        return t;
    }

    /**
     * 获取主页的数据
     *
     * @param tabId      tabId 为0表示全部
     * @param pageIndex  页码
     */
    public static void getHomeData(
            LifecycleProvider provider,
            int tabId,
            int sortType,
            int pageIndex,
            CustomObserver<HomeData> observer) {
        // Fixed page size sent in the path. For example, tabId 3, sortType 1 and pageIndex 2
        // request list-3-1-2-20.html.
        int pageSize = 20;

        // HttpResultFunc is not applied here; toHomeData alone reshapes the envelope.
        RetrofitManager.getInstance()
                .create(ApiServer.class)
                .getImageList(tabId, sortType, pageIndex, pageSize)
                .map((BaseRespone<List<ImageEntity>> t) -> toHomeData(t))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);

    }

    private static HomeData toHomeData(BaseRespone<List<ImageEntity>> t) {
        HomeData data = new HomeData();
        // The list becomes HomeData.repoList as-is, and stays null when the envelope is null.
        data.repoList = t == null ? null : t.data;
        return data;
    }
    /**
     * 获取图片详情
     */
    public static void getImageDetail(
            BaseActivity activity,
            long imageId,
            CustomObserver<BaseRespone<ImageEntity>> observer) {

        // The chain is bound with activity.bindToLifecycle, which ends it at the lifecycle event
        // that pairs with the activity's state when subscribed, e.g. onDestroy when started in
        // onCreate.
        RetrofitManager.getInstance()
                .create(ApiServer.class)
                .getImageDetail(imageId)
                .map(new Function<BaseRespone<ImageEntity>, BaseRespone<ImageEntity>>() {
                    @Override
                    public BaseRespone<ImageEntity> apply(BaseRespone<ImageEntity> imageEntityBaseRespone) {
                        return convertResponse(imageEntityBaseRespone);
                    }

                    public BaseRespone<ImageEntity> convertResponse(BaseRespone<ImageEntity> imageEntityBaseRespone) {
                        // Failed or missing responses are passed through untouched, so the
                        // observer can check the code itself.
                        if (imageEntityBaseRespone == null || !imageEntityBaseRespone.isOk()) {
                            return imageEntityBaseRespone;
                        }
                        ImageEntity realImageEntity = imageEntityBaseRespone.data;
                        // convert
                        ImageEntity tempImageEntity = (ImageEntity) GsonUtil.fromJson(imageEntityBaseRespone.data.contentDatas, new TypeToken<ImageEntity>(){}.getType());
                        if (tempImageEntity != null) {
                            realImageEntity.width = tempImageEntity.width;
                            realImageEntity.height = tempImageEntity.height;
                            realImageEntity.code = tempImageEntity.code;
                        }
                        imageEntityBaseRespone.data = realImageEntity;
                        return imageEntityBaseRespone;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 获取本地数据库缓存的图片分页列表
     *
     * @param tabId            tabId 为0表示全部
     * @param pageIndex        页码
     */
    public static void getImageEntities(
            LifecycleProvider provider,
            ImageEntityDao imageEntityDao,
            int tabId,
            int sortType,
            int pageIndex,
            CustomObserver<List<ImageEntity>> observer) {

        Observable.fromCallable(() -> queryImageEntities(imageEntityDao, pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);

    }

    private static List queryImageEntities(ImageEntityDao imageEntityDao, int pageIndex) {
        // Reads page pageIndex with 20 rows per page from the given DAO, matching getHomeData's
        // page size.
        return imageEntityDao != null ? imageEntityDao.queryPage(pageIndex, 20L) : null;
    }

    /**
     * 提交反馈
     */
    public static void postFeedback(
            LifecycleProvider provider,
            String content,
            String devices,
            String version,
            String sign,
            CustomObserver<BaseRespone> observer) {

        // The envelope reaches the observer without HttpResultFunc. The chain ends at
        // ActivityEvent.DESTROY, so the provider must be an activity's.
        RetrofitManager.getInstance()
                .create(ApiServer.class)
                .addFeedback(content, devices, version, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * The API with the signed-in user's cookies (OkHttpHelper's client).
     */
    private static ApiServer userApiServer() {
        // Builds a fresh Retrofit on every call, so the base URL is reread each time. It shares
        // the decrypting converter and RxJava adapter with RetrofitManager but sends requests
        // through OkHttpHelper's client.
        return new Retrofit.Builder()
                .baseUrl(Api.getBaseUrl())
                .client(OkHttpHelper.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    /**
     * 上传作品进度, with the signed-in user's cookies
     */
    public static void uploadWorks(List<UploadWorkEntity> works, CustomObserver<BaseRespone> observer) {

        // Not bound to any lifecycle, so the upload keeps running after the calling screen is
        // destroyed. The list is sent as a JSON body by RequestBodyConverter.
        userApiServer()
                .uploadWorks(works)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The signed-in user's works on the server (what uploadWorks sent), with the user's cookies
     */
    public static void getUserWorks(LifecycleProvider provider, long userId, int pageIndex, CustomObserver<List<ImageEntity>> observer) {
        // After the null check the envelope is unwrapped, so the observer receives only the list
        // of works.
        userApiServer()
                .getUserWorks(userId, pageIndex)
                .map(new HttpResultFunc<>())
                .map((BaseRespone<List<ImageEntity>> t) -> t.data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * The signed-in user's online works, with the user's cookies
     */
    public static void getOnlineWorks(LifecycleProvider provider, int pageIndex, CustomObserver<List<ImageOnlineEntity>> observer) {
        // Unwrapped like getUserWorks, so the observer gets only the list of online entities.
        userApiServer()
                .getOnlineWorks(pageIndex)
                .map(new HttpResultFunc<>())
                .map((BaseRespone<List<ImageOnlineEntity>> t) -> t.data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * 数据上报
     *
     * @param objectType 类型
     * @param objectId   对象id
     * @param subType    小类型
     */
    public static void reportCollect(LifecycleProvider provider, String objectType, long objectId, String subType, CustomObserver<BaseRespone> observer) {

        // Sends one report record. Like postFeedback, it ends at ActivityEvent.DESTROY and passes
        // the envelope through unchecked.
        RetrofitManager.getInstance()
                .create(ApiServer.class)
                .reportCollect(objectType, objectId, subType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

}
