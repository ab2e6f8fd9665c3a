/*
 * Updates user profile fields on the server: sex, avatar URL, nickname, country, or avatar,
 * nickname, sex and birthday together. One Retrofit service is built when the class loads. Each
 * static helper takes a LifecycleOwner, applies the app's thread transformer and wraps the call
 * with AutoDispose, so the subscription ends with the owner's lifecycle. Every endpoint answers
 * with a BaseRespone holding a LoginedUserWrapper.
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

public class UserApi {
    public interface UserServiceApi {
        @FormUrlEncoded
        @POST("/api/v1/user/updateSex")
        Observable<BaseRespone<LoginedUserWrapper>> updateSex(@Field("sex") int sex);

        @FormUrlEncoded
        @POST("/api/v1/user/updateFace")
        Observable<BaseRespone<LoginedUserWrapper>> updateFace( @Field("faceUrl") String faceUrl);

        @FormUrlEncoded
        @POST("/api/v1/user/updateUserInfo")
        Observable<BaseRespone<LoginedUserWrapper>> updateUserInfo(@Field("faceUrl") String faceUrl,@Field("nickName") String nickName,@Field("sex") int sex,@Field("birthday") String birthday);

        @FormUrlEncoded
        @POST("/api/v1/user/updateNickName")
        Observable<BaseRespone<LoginedUserWrapper>> updateNickName(@Field("nickName") String nickName);

        @FormUrlEncoded
        @POST("/api/v1/user/updateCountry")
        Observable<BaseRespone<LoginedUserWrapper>> updateCountry(@Field("country") String country);
    }

    /**
     * Set up like the other API classes; the base URL is fixed at class load.
     */
    public static final UserServiceApi userService =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Api.getBaseUrl())
                    .client(OkHttpHelper.getClient())
                    .build()
                    .create(UserServiceApi.class);

    /**
     * The helpers are cold: each subscription to a returned proxy sends a new request, and nothing
     * is sent before that.
     */
    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> updateFace(String faceUrl,LifecycleOwner owner){
        return userService.updateFace(faceUrl).compose(RxThreadComposeUtil.createThreadTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)));
    }

    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> updateNickName(String nickName,LifecycleOwner owner){
        return userService.updateNickName(nickName).compose(RxThreadComposeUtil.createThreadTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)));
    }

    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> updateCountry(String country,LifecycleOwner owner){
        return userService.updateCountry(country).compose(RxThreadComposeUtil.createThreadTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)));
    }

    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> updateSex(int sex, LifecycleOwner owner){
        return userService.updateSex(sex).compose(RxThreadComposeUtil.createThreadTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)));
    }

    /**
     * face maps to the faceUrl field and birthDay to birthday; the caller chooses the birthday
     * format.
     */
    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> updateUserInfo(String face,String nickName,int sex,String birthDay, LifecycleOwner owner){
        return userService.updateUserInfo(face,nickName,sex,birthDay).compose(RxThreadComposeUtil.createThreadTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)));
    }
}
