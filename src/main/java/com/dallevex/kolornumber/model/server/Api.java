/*
 * Holds the server addresses and picks which one the Retrofit clients use.
 */
package com.dallevex.kolornumber.model.server;

import com.dallevex.kolornumber.MyApplication;

/**
 * @Description 服务器接口地址
 */

public class Api {

    public static String baseUrl = "http://api.example";

    public static String testBaseUrl = "http://api-test.example";

    public static String getBaseUrl() {

        // The test address is used only when the application channel equals "debug". The address
        // is read whenever a Retrofit is built: RetrofitManager fixes it on first use, while
        // ApiHandler.userApiServer rereads it on every call.
        if ("debug".equals(MyApplication.getInstance().getChannel())) {
            return testBaseUrl;
        }

        return baseUrl;
    }

    /**
     * The load balancer that gives the room server's nodes (KeepConnection.requestBalance); its
     * host is the one the connection pings when that request fails.
     */
    public static String balanceUrl = "http://backend.example";

    public static String getBalanceUrl() {
        return balanceUrl;
    }

}
