/*
 * Serializable banner record holding two URLs, an object type and id, and a nested record with a
 * type id.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;

public class Banner implements Serializable {

    public long id;
    public ApiPixelImage apiPixelImage;
    public String imageUrl;
    public int objectType;
    public String url;
    public int objectId;

    public class ApiPixelImage implements Serializable {

        public int typeId;
    }
}
