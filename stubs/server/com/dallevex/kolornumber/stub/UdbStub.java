/*
 * Stand-in for the UDB sign-in server (UdbApi), a sign-in service that can't be reached here: it
 * answers the WUP packets of UdbLoginClient under /udb/ on the API replacement's port from what it
 * keeps: accounts by phone number (with the SHA-1 of the password that the app sends) and by
 * third-party id, the SMS codes it issued (printed to its log, as the text message a user would
 * read), verified SMS sessions and the biz tokens of sign-ins. Refusals carry a non-zero
 * returnCode and a description.
 */
package com.dallevex.kolornumber.stub;

import com.dallevex.kolornumber.ui.login.wup.AppLoginData;
import com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterReq;
import com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterResp;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginReq;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginResp;
import com.dallevex.kolornumber.ui.login.wup.AppThirdLoginReq;
import com.dallevex.kolornumber.ui.login.wup.AppThirdLoginResp;
import com.dallevex.kolornumber.ui.login.wup.Cookie;
import com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsReq;
import com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsResp;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendBizType;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendReq;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendResp;
import com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsReq;
import com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsResp;
import com.dallevex.kolornumber.ui.login.wup.ResponseHeader;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class UdbStub {

    static final int WRONG_STATE = 1001;
    static final int WRONG_CODE = 1002;
    static final int WRONG_PASSWORD = 2001;

    static class Account {
        final long uid;
        volatile String passwordSha1;

        Account(long uid, String passwordSha1) {
            this.uid = uid;
            this.passwordSha1 = passwordSha1;
        }
    }

    /** A refusal: its code and description go in the response header. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUid = new AtomicLong(500001);
    /**
     * Accounts, SMS codes, sessions and biz tokens live only in these maps, so all of them are
     * gone when the process ends, and uids start again at 500001.
     */
    private final Map<String, Account> byMobile = new ConcurrentHashMap<>();
    private final Map<String, Account> byThirdId = new ConcurrentHashMap<>();
    /** "mobile|bizType" -> the last code sent. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** sessionData -> "mobile|bizType|code". */
    private final Map<String, String> smsSessions = new ConcurrentHashMap<>();
    /** biz token -> uid. */
    private final Map<String, Long> bizTokens = new ConcurrentHashMap<>();

    public UdbStub(ApiStub api) {
        api.context("/udb/", this::serve);
    }

    /** The uid whose sign-in was given this biz token, or null. */
    public Long uidOfBizToken(String bizToken) {
        return bizToken == null ? null : bizTokens.get(bizToken);
    }

    /** The last SMS code sent to a number, as its owner would read it; null if none. */
    public String lastSmsCode(String mobile) {
        String code = null;
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(mobile + "|")) {
                code = e.getValue();
            }
        }
        return code;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            UniPacket request = new UniPacket();
            request.decode(ApiStub.readAll(exchange.getRequestBody()));
            String call = exchange.getRequestURI().getPath().substring("/udb/".length());
            JceStruct answer;
            switch (call) {
                case "account/sendSms":
                    answer = sendSms(request.get("_wup_data", new RegServSmsSendReq()));
                    break;
                case "account/verifySms":
                    answer = verifySms(request.get("_wup_data", new RegServVerifySmsReq()));
                    break;
                case "account/mobileRegister":
                    answer = mobileRegister(request.get("_wup_data", new AppMobileRegisterReq()));
                    break;
                case "account/findPasswordBySms":
                    answer = findPassword(request.get("_wup_data", new FindPasswordBySmsReq()));
                    break;
                case "login/passwordLogin":
                    answer = passwordLogin(request.get("_wup_data", new AppPasswordLoginReq()));
                    break;
                case "thirdLogin/0":
                case "thirdLogin/1":
                case "thirdLogin/2":
                    answer = thirdLogin(call.substring(call.length() - 1), request.get("_wup_data", new AppThirdLoginReq()));
                    break;
                default:
                    ApiStub.send(exchange, 404, "text/plain", new byte[0]);
                    return;
            }
            UniPacket response = new UniPacket();
            response.reset();
            response.put("_wup_data", answer);
            ApiStub.send(exchange, 200, "application/x-wup", response.encode());
        } catch (RuntimeException e) {
            e.printStackTrace();
            ApiStub.send(exchange, 400, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        }
    }

    private static ResponseHeader header(int code, String description) {
        ResponseHeader header = new ResponseHeader();
        header.returnCode = code;
        header.description = description;
        header.currentTime = System.currentTimeMillis();
        return header;
    }

    private RegServSmsSendResp sendSms(RegServSmsSendReq req) {
        RegServSmsSendResp resp = new RegServSmsSendResp();
        boolean registered = byMobile.containsKey(req.mobile);
        if (req.bizType == RegServSmsSendBizType._REGISTER && registered) {
            resp.header = header(WRONG_STATE, "This phone number is already registered");
        } else if (req.bizType != RegServSmsSendBizType._REGISTER && !registered) {
            resp.header = header(WRONG_STATE, "This phone number is not registered");
        } else {
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(req.mobile + "|" + req.bizType, code);
            System.out.println("UDB stand-in: SMS to " + req.mobile + ": your code is " + code);
            resp.header = header(0, "");
        }
        return resp;
    }

    private RegServVerifySmsResp verifySms(RegServVerifySmsReq req) {
        RegServVerifySmsResp resp = new RegServVerifySmsResp();
        String code = smsCodes.get(req.mobile + "|" + req.bizType);
        if (code == null || !code.equals(req.smsCode)) {
            resp.header = header(WRONG_CODE, "Wrong SMS code");
        } else {
            resp.sessiondData = UUID.randomUUID().toString();
            smsSessions.put(resp.sessiondData, req.mobile + "|" + req.bizType + "|" + code);
            resp.header = header(0, "");
        }
        return resp;
    }

    /** Checks a verified SMS session of that number and purpose, and uses it up. */
    private void useSession(String sessionData, String mobile, int bizType, String smsCode) {
        String session = sessionData == null ? null : smsSessions.get(sessionData);
        if (session == null || !session.equals(mobile + "|" + bizType + "|" + smsCode)) {
            throw new Refusal(WRONG_CODE, "The SMS code has expired, please ask for a new one");
        }
        smsSessions.remove(sessionData);
        smsCodes.remove(mobile + "|" + bizType);
    }

    private AppMobileRegisterResp mobileRegister(AppMobileRegisterReq req) {
        AppMobileRegisterResp resp = new AppMobileRegisterResp();
        try {
            useSession(req.sessionData, req.mobile, RegServSmsSendBizType._REGISTER, req.smsCode);
            Account account = new Account(nextUid.getAndIncrement(), req.password);
            if (byMobile.putIfAbsent(req.mobile, account) != null) {
                throw new Refusal(WRONG_STATE, "This phone number is already registered");
            }
            resp.loginData = loginData(account, req.mobile);
            resp.header = header(0, "");
        } catch (Refusal r) {
            resp.header = header(r.code, r.getMessage());
        }
        return resp;
    }

    private FindPasswordBySmsResp findPassword(FindPasswordBySmsReq req) {
        FindPasswordBySmsResp resp = new FindPasswordBySmsResp();
        try {
            useSession(req.sessionData, req.mobile, RegServSmsSendBizType._FIND_PASSWORD, req.smsCode);
            byMobile.get(req.mobile).passwordSha1 = req.newPassword;
            resp.header = header(0, "");
        } catch (Refusal r) {
            resp.header = header(r.code, r.getMessage());
        }
        return resp;
    }

    private AppPasswordLoginResp passwordLogin(AppPasswordLoginReq req) {
        AppPasswordLoginResp resp = new AppPasswordLoginResp();
        Account account = byMobile.get(req.user);
        if (account == null || !account.passwordSha1.equals(req.password)) {
            resp.header = header(WRONG_PASSWORD, "Wrong phone number or password");
        } else {
            resp.loginData = loginData(account, req.user);
            resp.header = header(0, "");
        }
        return resp;
    }

    /** Signs a third-party user in, registering the id on its first sign-in. */
    private AppThirdLoginResp thirdLogin(String type, AppThirdLoginReq req) {
        AppThirdLoginResp resp = new AppThirdLoginResp();
        // Any non-empty access token is accepted and is never checked with the third-party
        // provider, which a real third-party sign-in does.
        if (req.openId == null || req.openId.isEmpty() || req.accessToken == null || req.accessToken.isEmpty()) {
            resp.header = header(WRONG_STATE, "No third-party account");
            return resp;
        }
        Account account = byThirdId.computeIfAbsent(type + ":" + req.openId, k -> new Account(nextUid.getAndIncrement(), null));
        resp.openId = req.openId;
        resp.loginData = loginData(account, type + ":" + req.openId);
        resp.header = header(0, "");
        return resp;
    }

    private AppLoginData loginData(Account account, String passport) {
        AppLoginData data = new AppLoginData();
        data.uid = account.uid;
        data.hyid = account.uid;
        data.passport = passport;
        data.cred = new byte[16];
        random.nextBytes(data.cred);
        data.timestamp = System.currentTimeMillis();
        data.cookie = new Cookie();
        data.cookie.uid = String.valueOf(account.uid);
        data.cookie.passport = passport;
        data.cookie.version = "1";
        data.cookie.biztoken = UUID.randomUUID().toString();
        bizTokens.put(data.cookie.biztoken, account.uid);
        return data;
    }
}
