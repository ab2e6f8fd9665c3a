/*
 * Offers one static entry point per account operation. Each one fills a request struct from its
 * arguments, sends it through the matching UdbApi service and applies the thread transformer from
 * RxThreadComposeUtil. Header, device, protocol and app-id fields are left to UdbRequestConverter,
 * which fills them during serialization and also replaces plain password and newPassword values
 * with SHA-1 hashes. Callers therefore pass passwords in clear text. Failures reach subscribers as
 * UdbException from UdbResponseConverter.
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
import com.dallevex.kolornumber.util.RxThreadComposeUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UdbLoginClient {

    public static Observable<AppMobileRegisterResp> registerMobile(String mobile, String password, String sessionData, String smsCode) {
        AppMobileRegisterReq req = new AppMobileRegisterReq();
        req.mobile = mobile;
        // Still clear text at this point; it is hashed only when the request is serialized.
        req.password = password;
        req.smsCode = smsCode;
        req.sessionData = sessionData;

        return UdbApi.accountApi.mobileRegister(req).compose(RxThreadComposeUtil.createThreadTransformer());
    }

    /**
     * 获取短信验证码
     */
    public static Observable<RegServSmsSendResp> sendSmsCode(String mobile, String bizType) {
        RegServSmsSendReq req = new RegServSmsSendReq();
        req.mobile = mobile;
        // The string codes map out of order: "10" to 0, "11" to 2 and "12" to 1. Any other code
        // leaves bizType at the struct's default, and a null bizType throws NullPointerException.
        if (bizType.equals("10")) {
            req.bizType = 0;
        } else if (bizType.equals("11")) {
            req.bizType = 2;
        } else if (bizType.equals("12")) {
            req.bizType = 1;
        }
        return UdbApi.accountApi.sendSms(req).compose(RxThreadComposeUtil.createThreadTransformer());
    }

    /**
     * 验证短信验证码
     */
    public static Observable<RegServVerifySmsResp> verifySmsCode(String mobile, String smsCode,String bizType) {
        RegServVerifySmsReq req = new RegServVerifySmsReq();
        req.mobile = mobile;
        req.smsCode = smsCode;
        // Uses the same mapping as sendSmsCode, so a code sent and then verified with the same
        // bizType string reaches the server with the same number.
        if (bizType.equals("10")) {
            req.bizType = 0;
        } else if (bizType.equals("11")) {
            req.bizType = 2;
        } else if (bizType.equals("12")) {
            req.bizType = 1;
        }
        return UdbApi.accountApi.verifySms(req).compose(RxThreadComposeUtil.createThreadTransformer());
    }

    /**
     * 找回密码
     */
    public static Observable<FindPasswordBySmsResp> findPasswordBySms(String mobile, String newPassword, String sessionData, String smsCode) {
        FindPasswordBySmsReq req = new FindPasswordBySmsReq();
        req.mobile = mobile;
        // Hashed by the request converter only when non-empty, unlike password, which is hashed
        // whenever it is non-null.
        req.newPassword = newPassword;
        req.smsCode = smsCode;
        req.sessionData = sessionData;
        return UdbApi.accountApi.findPasswordBySms(req).compose(RxThreadComposeUtil.createThreadTransformer());
    }

    /**
     * 第三方登陆
     * @return null for an unsupported openType
     */
    public static Observable<AppThirdLoginResp> thirdPartyLogin(String openId, String accessTokenSecret, String accessToken, int openType) {
        Observable<AppThirdLoginResp> req = null;
        AppThirdLoginReq loginReq = new AppThirdLoginReq();
        loginReq.openId = openId;
        loginReq.accessToken = accessToken;
        loginReq.openType = openType;
        // Each openType has its own endpoint. accessTokenSecret is sent only for type 2, inside
        // thirdParams, and is ignored for types 0 and 1.
        switch (openType) {
            case 0:
                req = UdbApi.thirdLoginApi.thirdLoginType0(loginReq).compose(RxThreadComposeUtil.createThreadTransformer());
                break;
            case 1:
                req = UdbApi.thirdLoginApi.thirdLoginType1(loginReq).compose(RxThreadComposeUtil.createThreadTransformer());
                break;
            case 2:
                Map<String , String> map = new HashMap<>();
                map.put("accessTokenSecret",accessTokenSecret);
                loginReq.thirdParams = map;
                req = UdbApi.thirdLoginApi.thirdLoginType2(loginReq).compose(RxThreadComposeUtil.createThreadTransformer());
                break;
        }
        return req;
    }

    public static Observable<AppPasswordLoginResp> passwordLogin(String user, String password) {
        AppPasswordLoginReq req = new AppPasswordLoginReq();
        req.user = user;
        // user goes out unchanged, while password is hashed on serialization like every request's
        // password field.
        req.password = password;
        return UdbApi.loginApi.passwordLogin(req).compose(RxThreadComposeUtil.createThreadTransformer());
    }

}
