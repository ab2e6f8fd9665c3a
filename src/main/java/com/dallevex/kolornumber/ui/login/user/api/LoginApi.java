package com.dallevex.kolornumber.ui.login.user.api;

import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.retrofit.OkHttpHelper;
import com.dallevex.kolornumber.model.retrofit.factory.GsonConverterFactory;
import com.dallevex.kolornumber.model.server.Api;
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LoginApi {
    public interface LoginApiService {
        /**
         * Every map entry becomes one form field, with the key as the field name.
         */
        @FormUrlEncoded
        @POST("/api/v1/user/login")
        Observable<BaseRespone<LoginedUserWrapper>> login(@FieldMap Map<String,String> mapParam);

        @POST("/api/v1/user/fastLogin")
        Observable<BaseRespone<LoginedUserWrapper>> fastLogin();

        /**
         * The response type is the raw BaseRespone with no wrapped user.
         */
        @POST("/api/v1/user/logout")
        Observable<BaseRespone> logout();

        // the two that LoginClient calls (for the build of the online connection, which calls
        // LoginClient.clearLoginData; the sign-in work owns these)
        @FormUrlEncoded
        @POST("/api/v1/user/thirdLogin")
        Observable<BaseRespone<LoginedUserWrapper>> thirdLogin(@FieldMap Map<String,String> mapParam);

        @POST("/api/v1/user/getLoginedUser")
        Observable<BaseRespone<LoginedUserWrapper>> getLoginedUser();
    }

    /**
     * Built once at class load with the base URL read then. There are no lifecycle-bound helpers
     * here, so callers compose threading and disposal themselves.
     */
    public static final LoginApiService loginService =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Api.getBaseUrl())
                    .client(OkHttpHelper.getClient())
                    .build()
                    .create(LoginApiService.class);
}
