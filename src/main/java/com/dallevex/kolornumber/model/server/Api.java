package com.dallevex.kolornumber.model.server;

import com.dallevex.kolornumber.MyApplication;

/**
 * @Description 服务器接口地址
 */

public class Api {

    public static String baseUrl = "http://api.example";

    public static String testBaseUrl = "http://api-test.example";

    public static String getBaseUrl() {

        if ("debug".equals(MyApplication.getInstance().getChannel())) {
            return testBaseUrl;
        }

        return baseUrl;
    }

}
