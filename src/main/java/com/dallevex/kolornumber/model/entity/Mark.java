/*
 * Serializable record holding two names, an icon URL, its own id and a parent id.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;

public class Mark implements Serializable{

    public String ename;
    public String iconUrl;
    public int id;
    public String cname;
    public int parentId;
}
