/*
 * Retrofit service with a form POST returning BalanceResponse and a GET returning
 * AuthKeepConnectionRsp.
 */
package com.dallevex.kolornumber.model.netty;

import com.dallevex.kolornumber.model.entity.AuthKeepConnectionRsp;
import com.dallevex.kolornumber.model.entity.BalanceResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IKeepConnection {
    /**
     * Both paths start with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path in it.
     */
    @FormUrlEncoded
    @POST("/loadbalance/proxy/client")
    Observable<BalanceResponse> requestBalance(@Field("appId") String appId,@Field("clientId") String clientId,@Field("token") String token);
    @GET("/api/v1/user/getTowerToken")
    Observable<AuthKeepConnectionRsp> getTowerToken();
}
