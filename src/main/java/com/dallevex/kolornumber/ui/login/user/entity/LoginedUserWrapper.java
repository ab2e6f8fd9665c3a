/*
 * Serializable wrapper around a single LoginRespone with one getter and setter; the field stays
 * null until setLoginedUser is called.
 */
package com.dallevex.kolornumber.ui.login.user.entity;

import java.io.Serializable;

/**
 * Description : 登录后返回的user信息
 */
public class LoginedUserWrapper implements Serializable {
    private LoginRespone loginedUser;

    public LoginRespone getLoginedUser() {
        return loginedUser;
    }

    public void setLoginedUser(LoginRespone loginedUser) {
        this.loginedUser = loginedUser;
    }
}
