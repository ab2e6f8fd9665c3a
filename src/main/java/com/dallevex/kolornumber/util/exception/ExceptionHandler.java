/*
 * Turns any throwable from a request into an ApiException. The result holds a numeric code and a
 * message made of a category label, a newline and the throwable's own message.
 */
package com.dallevex.kolornumber.util.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    public static ApiException toApiException(Throwable throwable) {
		// Any type not matched below keeps code 1000 and the unknown-error label. The throwable
		// must not be null, since getMessage is called first.
		int code = 1000;
		String msg = "未知错误\n" + throwable.getMessage();
		// Example: a SocketTimeoutException with message "timeout" becomes code 408, with the
		// timeout label, a newline and "timeout".
		if (throwable instanceof HttpException) {
			int httpCode = ((HttpException) throwable).code();
			code = 1003;
			msg = "网络错误\n" + throwable.getMessage();
		} else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
			code = 1001;
			msg = "解析错误\n" + throwable.getMessage();
		} else if (throwable instanceof ConnectException) {
			code = 1002;
			msg = "连接失败\n" + throwable.getMessage();
		} else if (throwable instanceof SSLHandshakeException) {
			code = 1005;
			msg = "证书验证失败\n" + throwable.getMessage();
		} else if (throwable instanceof UnknownHostException) {
			code = 999;
			msg = "没有网络\n" + throwable.getMessage();
		} else if (throwable instanceof SocketTimeoutException) {
			code = 408;
			msg = "请求超时\n" + throwable.getMessage();
		} else if (throwable instanceof ApiException) {
			// An ApiException passes through unchanged and keeps its own code and message instead
			// of being wrapped again.
			return (ApiException) throwable;
		}
		return new ApiException(throwable, msg, code);
	}
}
