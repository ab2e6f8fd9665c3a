/*
 * Serializable user record: id, avatar URL, own progress string and nickname.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;

public class UserEntity implements Serializable{

    public long userId;

    public String faceUrl;

    public String selfProg;

    public String nickName;
}
