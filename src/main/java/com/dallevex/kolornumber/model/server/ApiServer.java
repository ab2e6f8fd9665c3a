/*
 * Retrofit description of the server's HTTP endpoints. RetrofitManager and
 * ApiHandler.userApiServer turn it into proxies. Responses wrapped in BaseRespone are decoded by
 * the decrypting Gson converter. Every path starts with a slash, so it resolves against the host
 * of the base URL and replaces any path the base URL carries.
 */
package com.dallevex.kolornumber.model.server;

import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.model.entity.Tab;
import com.dallevex.kolornumber.model.entity.UploadWorkEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method maps one endpoint. Calling it sends nothing until the returned Observable is
 * subscribed.
 */
public interface ApiServer {

    /**
     * 获取tab列表
     */
    @GET("/api/v1/pixel/type/list.html")
    Observable<BaseRespone<List<Tab>>> getTabList();

    /**
     * 获取主页数据
     */
    @GET("/api/v1/pixel/image/list-{typeId}-{sortType}-{pageIndex}-{pageSize}.html")
    Observable<BaseRespone<List<ImageEntity>>> getImageList(
            @Path("typeId") int typeId,
            @Path("sortType") int sortType,
            @Path("pageIndex") int pageIndex,
            @Path("pageSize") int pageSize);

    /**
     * 获取图片详情
     */
    @GET("/api/v1/pixel/image/detail-{id}.html")
    Observable<BaseRespone<ImageEntity>> getImageDetail(
            @Path("id") long id
    );

    @GET()
    @Streaming
    Observable<Response<ResponseBody>> downloadFile(@Url String url);

    /**
     * Values go into the query string. For example, reportCollect("image", 42, "share") requests
     * /api/v1/collect/report?ot=image&oid=42&st=share.
     */
    @GET("/api/v1/collect/report")
    Observable<BaseRespone> reportCollect(
            @Query("ot") String objectType,
            @Query("oid") long objectId,
            @Query("st") String subType);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("/api/v1/common/addFeedback")
    Observable<BaseRespone> addFeedback(
            @Field("content") String content,
            @Field("devices") String devices,
            @Field("version") String version,
            @Field("sign") String sign);

    /**
     * Banner list loaded by ApiHandler.getBanners and checked there by HttpResultFunc.
     */
    @GET("/api/v1/common/banner/list.html")
    Observable<BaseRespone<List<Banner>>> getBannerList();

    /**
     * 上传作品进度
     */
    @POST("/api/v1/pixel/work/upload")
    Observable<BaseRespone> uploadWorks(@Body List<UploadWorkEntity> works);

    /**
     * A user's uploaded works, the counterpart of uploadWorks; pages count from 1
     */
    @GET("/api/v1/pixel/work/list-{userId}-{pageIndex}.html")
    Observable<BaseRespone<List<ImageEntity>>> getUserWorks(@Path("userId") long userId, @Path("pageIndex") int pageIndex);

    /**
     * The signed-in caller's online works (the rooms they colour in); pages count from 1
     */
    @GET("/api/v1/pixel/online/list-{pageIndex}.html")
    Observable<BaseRespone<List<ImageOnlineEntity>>> getOnlineWorks(@Path("pageIndex") int pageIndex);
}
