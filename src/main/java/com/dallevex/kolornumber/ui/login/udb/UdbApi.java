/*
 * Declares the sign-in server's endpoints as Retrofit interfaces and builds one shared Retrofit
 * instance for them. Its converter factory turns each request object into the posted body and each
 * answer back into the response type, returned as an RxJava Observable. The three public proxies
 * are created while the class initializes, so the base URL is fixed by the first use of UdbApi.
 */
package com.dallevex.kolornumber.ui.login.udb;

import com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterReq;
import com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterResp;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginReq;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginResp;
import com.dallevex.kolornumber.ui.login.wup.AppThirdLoginReq;
import com.dallevex.kolornumber.ui.login.wup.AppThirdLoginResp;
import com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsReq;
import com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsResp;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendReq;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendResp;
import com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsReq;
import com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsResp;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit bindings of the UDB sign-in server: each call posts one WUP packet (UdbRequestConverter)
 * and reads one back (UdbResponseConverter).
 */
public class UdbApi {

    /**
     * Each method takes one request object and emits one response object. The paths have no
     * leading slash, so Retrofit appends them to the base URL's path instead of replacing it.
     */
    public interface AccountApi {
        @POST("account/mobileRegister")
        Observable<AppMobileRegisterResp> mobileRegister(@Body AppMobileRegisterReq req);

        @POST("account/sendSms")
        Observable<RegServSmsSendResp> sendSms(@Body RegServSmsSendReq req);

        @POST("account/verifySms")
        Observable<RegServVerifySmsResp> verifySms(@Body RegServVerifySmsReq req);

        @POST("account/findPasswordBySms")
        Observable<FindPasswordBySmsResp> findPasswordBySms(@Body FindPasswordBySmsReq req);
    }

    public interface LoginApi {
        @POST("login/passwordLogin")
        Observable<AppPasswordLoginResp> passwordLogin(@Body AppPasswordLoginReq req);
    }

    /** One call per open type: 0 Google, 1 Facebook, 2 Twitter (see UdbLoginClient). */
    public interface ThirdLoginApi {
        /**
         * The method called picks the open type in the path. The request and response types are
         * the same for all three.
         */
        @POST("thirdLogin/0")
        Observable<AppThirdLoginResp> thirdLoginType0(@Body AppThirdLoginReq req);

        @POST("thirdLogin/1")
        Observable<AppThirdLoginResp> thirdLoginType1(@Body AppThirdLoginReq req);

        @POST("thirdLogin/2")
        Observable<AppThirdLoginResp> thirdLoginType2(@Body AppThirdLoginReq req);
    }

    /**
     * Built once and then reused, so later changes to UdbConstant.baseUrl do not reach it.
     */
    private static Retrofit retrofit;

    /** Built when UdbApi is first used, with the address set at start-up. */
    private static synchronized Retrofit retrofit() {
        // A synchronized lazy build. The first call comes from the static initializers below,
        // which run in order after this field's default of null.
        if (retrofit == null) {
            // A fresh OkHttpClient with only 15 s connect and 30 s read timeouts, so these calls
            // pass through no interceptors. RxJava2CallAdapterFactory.create() runs each call on
            // the subscribing thread, so callers choose the scheduler.
            retrofit = new Retrofit.Builder()
                    .baseUrl(UdbConstant.baseUrl)
                    .client(new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build())
                    .addConverterFactory(UdbConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The first of these three lines builds the Retrofit instance, and the other two reuse it.
     */
    public static final AccountApi accountApi = retrofit().create(AccountApi.class);
    public static final LoginApi loginApi = retrofit().create(LoginApi.class);
    public static final ThirdLoginApi thirdLoginApi = retrofit().create(ThirdLoginApi.class);
}
