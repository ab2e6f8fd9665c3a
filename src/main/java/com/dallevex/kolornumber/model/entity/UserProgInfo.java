/*
 * Serializable per-user progress entry: user id, completion percentage string, avatar URL, current
 * picture and nickname.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;

public class UserProgInfo implements Serializable{

    public long userId;

    /**
     * 每个人的完成百分比
     */
    public String percent;

    public String faceUrl;

    /**
     * 每个人当前所在的画面
     */
    public String selfProg;

    public String nickName;
}
