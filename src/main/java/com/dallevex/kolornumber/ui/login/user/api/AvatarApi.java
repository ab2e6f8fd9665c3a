/*
 * Sends a new avatar URL to the server as a form-encoded POST. A Retrofit service is built once
 * when the class loads. updateFace wraps that call with the app's thread transformer and an
 * AutoDispose scope tied to a LifecycleOwner.
 */
package com.dallevex.kolornumber.ui.login.user.api;

import android.arch.lifecycle.LifecycleOwner;

import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.retrofit.OkHttpHelper;
import com.dallevex.kolornumber.model.retrofit.factory.GsonConverterFactory;
import com.dallevex.kolornumber.model.server.Api;
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;
import com.dallevex.kolornumber.util.RxThreadComposeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class AvatarApi {
    public interface AvatarServiceApi {

        @FormUrlEncoded
        @POST("/api/v1/user/updateFace")
        Observable<BaseRespone<LoginedUserWrapper>> updateFace( @Field("faceUrl") String faceUrl);
    }

    /**
     * Uses the app's Gson converter, the RxJava2 call adapter, and the shared OkHttp client.
     * Api.getBaseUrl() is read only once, at class load.
     */
    public static final AvatarServiceApi avatarService =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Api.getBaseUrl())
                    .client(OkHttpHelper.getClient())
                    .build()
                    .create(AvatarServiceApi.class);

    /**
     * No request is made until the caller subscribes to the returned proxy. The owner's lifecycle
     * then disposes the subscription.
     */
    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> updateFace(String faceUrl,LifecycleOwner owner){
        return avatarService.updateFace(faceUrl).compose(RxThreadComposeUtil.createThreadTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)));
    }

}
