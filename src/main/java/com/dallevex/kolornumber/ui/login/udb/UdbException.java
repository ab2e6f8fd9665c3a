/*
 * An unchecked error that carries a return code; the response converter uses -1 for failures that
 * have no server code.
 */
package com.dallevex.kolornumber.ui.login.udb;

public class UdbException extends RuntimeException {

    public int code = -1;

    public UdbException(String errorMessage, int code) {
        super(errorMessage);
        this.code = code;
    }
}
