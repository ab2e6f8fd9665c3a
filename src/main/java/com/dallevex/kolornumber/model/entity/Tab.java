/*
 * Serializable tab record holding two names, an icon URL and an id.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;

public class Tab implements Serializable {

    public String cname;
    public String iconUrl;
    public int id;
    public String ename;
}
