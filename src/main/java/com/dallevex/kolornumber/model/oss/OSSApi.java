/*
 * Lazily builds one Retrofit service against the API base URL with the shared OkHttp client.
 * fetchToken runs the call synchronously on the calling thread and turns every failure into null
 * plus a log line.
 */
package com.dallevex.kolornumber.model.oss;

import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.retrofit.OkHttpHelper;
import com.dallevex.kolornumber.model.retrofit.factory.GsonConverterFactory;
import com.dallevex.kolornumber.model.server.Api;
import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.POST;

/**
 * The upload token of the object store (OSS), from the app's API for the signed-in user.
 */
public class OSSApi {

    interface TokenService {
        @POST("/api/v1/oss/token")
        Call<BaseRespone<OssTokenResult>> fetchToken();
    }

    private static TokenService service;

    /**
     * Synchronized so that two threads asking at once build only one service. The base URL is read
     * on the first call, so a start-up override must be applied before that.
     */
    private static synchronized TokenService service() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(Api.getBaseUrl())
                    .client(OkHttpHelper.getClient())
                    .build()
                    .create(TokenService.class);
        }
        return service;
    }

    /**
     * Blocks: called by the OSS client on its own thread when it needs a token. Null when the
     * server refuses or can't be reached.
     */
    public static OssTokenResult fetchToken() {
        try {
            Response<BaseRespone<OssTokenResult>> response = service().fetchToken().execute();
            BaseRespone<OssTokenResult> body = response.body();
            // A missing body (for example on an HTTP error) and a code other than 200 or 201 both
            // end in null.
            if (body != null && body.isOk()) {
                return body.getData();
            }
            // Logs the HTTP status when there is no body, and the server's message otherwise.
            Logger.d("oss token refused: " + (body == null ? response.code() : body.getMessage()));
        } catch (Exception e) {
            // Network and parsing exceptions alike land here, so the caller only has to handle a
            // null result.
            Logger.d("oss token failed: " + e);
        }
        return null;
    }
}
