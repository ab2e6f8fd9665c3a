/*
 * RxJava map step that passes a response through unchanged unless it is null. A null response
 * throws ServerException(100), whose message becomes "9999".
 */
package com.dallevex.kolornumber.model.retrofit.result;

import com.dallevex.kolornumber.model.retrofit.exception.ServerException;

import io.reactivex.functions.Function;

/**
 * @Description 检查服务器下发的数据合法性
 */

public class HttpResultFunc<T> implements Function<T, T> {
    @Override
    public T apply(T t) {
        if (t == null) {
            throw new ServerException(100);
        }
        return t;
    }
}
