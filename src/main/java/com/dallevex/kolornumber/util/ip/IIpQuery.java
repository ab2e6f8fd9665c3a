/*
 * Retrofit service whose one GET on the base URL path "." returns an IpInfo stream.
 */
package com.dallevex.kolornumber.util.ip;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IIpQuery {
    @GET(value = ".")
    Observable<IpInfo> query();

}
