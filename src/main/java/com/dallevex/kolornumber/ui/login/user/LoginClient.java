package com.dallevex.kolornumber.ui.login.user;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.netty.util.GlobalKV;
import com.dallevex.kolornumber.model.server.ApiObserver;
import com.dallevex.kolornumber.ui.login.user.api.LoginApi;
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.RxThreadComposeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginClient {

    /**
     * Expects at least 7 positional parameters; fewer throw ArrayIndexOutOfBoundsException. The
     * bizToken (params[1]) is not logged.
     */
    public static Observable<BaseRespone<LoginedUserWrapper>> loginWithThirdParty(String... params) {
        Log.info("第三方登录参数 : " + params[0] + "-" + params[2] + "-" + params[3] + "-" + params[4]);
        Map<String, String> map = new HashMap<>();
        map.put("hyVersion", params[0]);
        map.put("bizToken", params[1]);
        map.put("accountType", params[2]);
        map.put("udbId", params[3]);
        map.put("nickName", params[4]);
        map.put("faceUrl", params[5]);
        map.put("phoneNumber", params[6]);
        return LoginApi.loginService.thirdLogin(map).compose(RxThreadComposeUtil.createThreadTransformer());
    }

    public static ObservableSubscribeProxy<BaseRespone<LoginedUserWrapper>> observeLoginedUser(
            LifecycleOwner activity, String... params) {
        Map<String, String> map = new HashMap<>();
        return LoginApi.loginService.getLoginedUser()
                .compose(RxThreadComposeUtil.createThreadTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)));
    }

    /**
     * Clears the server login info, the third-party login info and the cookies, posts event 2, and
     * then clears GlobalKV.
     */
    public static void clearLoginData(Context context) {
        UserPrefUtils.clearServerLoginInfo(context);
        UserPrefUtils.clearThirdLoginInfo(context);
        UserPrefUtils.clearCookies(context);
        EventBusUtil.postEvent(2);
        GlobalKV.clearValues();
    }

    public static void requestLogout(Context context, ApiObserver<BaseRespone> subscriber) {
        LoginApi.loginService.logout().compose(RxThreadComposeUtil.createThreadTransformer()).subscribe(subscriber);
    }
}
