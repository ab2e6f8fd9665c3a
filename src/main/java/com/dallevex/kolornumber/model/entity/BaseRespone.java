/*
 * The envelope every API answer shares, with public fields and matching getters; T is the type of
 * data.
 */
package com.dallevex.kolornumber.model.entity;

/**
 * The API's envelope: code 200 is success (201 also, for a user who has just signed up), message
 * tells why otherwise, data holds the answer.
 */
public class BaseRespone<T> {
    public int code;
    public String message;
    public T data;

    /**
     * Only these two codes count as success. Any other, such as 400, means failure even when data
     * is set.
     */
    public boolean isOk() {
        return code == 200 || code == 201;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
