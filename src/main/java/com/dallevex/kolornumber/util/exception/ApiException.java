/*
 * A checked exception that keeps an int code alongside its message and the original cause; getCode
 * reads the code back.
 */
package com.dallevex.kolornumber.util.exception;

/**
 * A failed request, with the code and message that ExceptionHandler gives it.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(Throwable cause, String message, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
