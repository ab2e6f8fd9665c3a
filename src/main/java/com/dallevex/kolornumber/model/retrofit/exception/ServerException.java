/*
 * Unchecked exception for server-side failures whose message is a short code string rather than
 * prose; CustomObserver shows that string as-is in a toast.
 */
package com.dallevex.kolornumber.model.retrofit.exception;

public class ServerException extends RuntimeException {

    public ServerException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public ServerException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Maps a numeric result code to its message. The listed codes 301, 400, 404, 405, 408, 409,
     * 1002 and 1003 become their own decimal text; any other code keeps the default "9999". For
     * example, HttpResultFunc's code 100 yields the message "9999".
     */
    private static String getApiExceptionMessage(int code){
        String errorCode = "9999";
        switch (code) {
            case 301:
                errorCode = "301";
                break;
            case 400:
                errorCode = "400";
                break;
            case 404:
                errorCode = "404";
                break;
            case 405:
                errorCode = "405";
                break;
            case 408:
                errorCode = "408";
                break;
            case 409:
                errorCode = "409";
                break;
            case 1002:
                errorCode = "1002";
                break;
            case 1003:
                errorCode = "1003";
                break;
            default:
                break;
        }
        return errorCode;
    }

}
