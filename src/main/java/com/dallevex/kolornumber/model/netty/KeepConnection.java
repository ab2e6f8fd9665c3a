/*
 * Static entry points that build a fresh Retrofit instance and IKeepConnection proxy on each call
 * and return its Observable with io-thread subscription and main-thread delivery.
 */
package com.dallevex.kolornumber.model.netty;

import com.dallevex.kolornumber.model.entity.AuthKeepConnectionRsp;
import com.dallevex.kolornumber.model.entity.BalanceResponse;
import com.dallevex.kolornumber.model.server.Api;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

public class KeepConnection extends BaseRepo {

    public static Observable<BalanceResponse> requestBalance(String appId, String clientId, String token){
        // Uses the balance URL with createRetrofit1's stock converter, while authKeepConnection
        // uses the base URL with the project converter.
        return transform(createRetrofit1(Api.getBalanceUrl()).build().create(IKeepConnection.class).requestBalance(appId,clientId,token));
    }
    public static Observable<AuthKeepConnectionRsp> authKeepConnection() {
        Logger.d("KeepConnection -auth");
        return transform(createRetrofit(Api.getBaseUrl()).build().create(IKeepConnection.class).getTowerToken());
    }
}
