/*
 * A serializable holder of the signed-in user's profile, filled from the user API's answer and
 * read only through getters.
 */
package com.dallevex.kolornumber.ui.login.user.entity;

import java.io.Serializable;

/**
 * Description : the signed-in user as the app's user API returns it (data.loginedUser).
 */
public class LoginRespone implements Serializable {
    /**
     * The fields have no setters and no initial values, so any field the answer does not fill
     * reads as 0 or null.
     */
    private long id;
    private String userId;
    private long udbId;
    private long hyId;
    private String hyPassport;
    private String appId;
    private String nickName;
    private String faceUrl;
    private int sex;
    /**
     * Kept as the string received; no date parsing happens here.
     */
    private String birthday;
    private String country;
    private String address;
    private String email;
    private String phoneNumber;
    private String signature;

    /**
     * Each getter returns the stored value as it is, with no default put in its place.
     */
    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public long getUdbId() {
        return udbId;
    }

    public long getHyId() {
        return hyId;
    }

    public String getHyPassport() {
        return hyPassport;
    }

    public String getAppId() {
        return appId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSignature() {
        return signature;
    }
}
