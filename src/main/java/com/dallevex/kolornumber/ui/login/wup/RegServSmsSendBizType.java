/*
 * Defines a fixed set of eight SMS business types, each pairing an int code with its name, and
 * looks them up by either one. Each constant registers itself in a shared static array from the
 * private constructor, and both convert methods scan that array and return null when nothing
 * matches.
 */
package com.dallevex.kolornumber.ui.login.wup;

/**
 * 发短信业务类型
 */
public final class RegServSmsSendBizType {

    private String __T = new String();

    private int __value;

    /**
     * Must stay declared before the constants, because static initializers run in text order and
     * each constructor writes into this array. Its length, 8, equals the number of constants, so a
     * constant with index 8 would throw ArrayIndexOutOfBoundsException.
     */
    private static RegServSmsSendBizType[] __values = new RegServSmsSendBizType[8];

    public static final int _REGISTER = 0;

    public static final RegServSmsSendBizType REGISTER = new RegServSmsSendBizType(0, _REGISTER, "REGISTER");

    public static final int _CHANGE_PASSWORD = 1;

    public static final RegServSmsSendBizType CHANGE_PASSWORD = new RegServSmsSendBizType(1, _CHANGE_PASSWORD,
            "CHANGE_PASSWORD");

    public static final int _FIND_PASSWORD = 2;

    public static final RegServSmsSendBizType FIND_PASSWORD = new RegServSmsSendBizType(2, _FIND_PASSWORD,
            "FIND_PASSWORD");

    public static final int _BIND_LOGIN_MOBILE = 3;

    public static final RegServSmsSendBizType BIND_LOGIN_MOBILE = new RegServSmsSendBizType(3, _BIND_LOGIN_MOBILE,
            "BIND_LOGIN_MOBILE");

    public static final int _UNBIND_LOGIN_MOBILE = 4;

    public static final RegServSmsSendBizType UNBIND_LOGIN_MOBILE = new RegServSmsSendBizType(4, _UNBIND_LOGIN_MOBILE,
            "UNBIND_LOGIN_MOBILE");

    public static final int _CHANGE_BIND_LOGIN_MOBILE = 5;

    public static final RegServSmsSendBizType CHANGE_BIND_LOGIN_MOBILE = new RegServSmsSendBizType(5,
            _CHANGE_BIND_LOGIN_MOBILE, "CHANGE_BIND_LOGIN_MOBILE");

    public static final int _RMBAN_BIND_LOGIN_MOBILE = 6;

    public static final RegServSmsSendBizType RMBAN_BIND_LOGIN_MOBILE = new RegServSmsSendBizType(6,
            _RMBAN_BIND_LOGIN_MOBILE, "RMBAN_BIND_LOGIN_MOBILE");

    public static final int _BIND_UNLOGIN_MOBILE = 7;

    public static final RegServSmsSendBizType BIND_UNLOGIN_MOBILE = new RegServSmsSendBizType(7, _BIND_UNLOGIN_MOBILE,
            "BIND_UNLOGIN_MOBILE");

    public int value() {
        return this.__value;
    }

    /**
     * Matches on value, not on array index; for example, convert(3) returns BIND_LOGIN_MOBILE and
     * convert(8) returns null.
     */
    public static RegServSmsSendBizType convert(int value) {
        for (int i = 0; i < RegServSmsSendBizType.__values.length; i++) {
            if (RegServSmsSendBizType.__values[i].value() == value) {
                return RegServSmsSendBizType.__values[i];
            }
        }
        return null;
    }

    /**
     * Compares each constant's name case-sensitively; convert("FIND_PASSWORD") returns
     * FIND_PASSWORD, while an unknown name or null returns null.
     */
    public static RegServSmsSendBizType convert(String value) {
        for (int i = 0; i < RegServSmsSendBizType.__values.length; i++) {
            if (RegServSmsSendBizType.__values[i].toString().equals(value)) {
                return RegServSmsSendBizType.__values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return __T;
    }

    /**
     * index picks the array slot and value is the code that value() returns; for every constant
     * here the two numbers are equal.
     */
    private RegServSmsSendBizType(int index, int value, String str) {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
