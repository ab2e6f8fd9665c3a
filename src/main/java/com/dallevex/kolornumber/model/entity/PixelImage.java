/*
 * Serializable holder for a pixel image's content data, color and gray image URLs, type id, and
 * creation and update times.
 */
package com.dallevex.kolornumber.model.entity;

import java.io.Serializable;

public class PixelImage implements Serializable {

    /**
     * 像素图内容
     */
    public String contentDatas;

    public String colorImageUrl;

    public String grayImageUrl;
    /**
     * 画面类型
     */
    public int typeId;

    public long createTime;

    public long updateTime;
}
