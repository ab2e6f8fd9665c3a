/*
 * One image work stored in table tb_items_image; only fields marked DatabaseField are persisted,
 * so the rest live only in memory or serialized copies.
 */
package com.dallevex.kolornumber.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "tb_items_image")
public class ImageEntity implements Serializable{

    /**
     * Primary key supplied by the caller, so saving another entity with the same id overwrites the
     * row.
     */
    @DatabaseField(id = true)
    public long id;

    @DatabaseField
    public String code;

    @DatabaseField
    public String draw;

    public String colorImageUrl;
    public String grayImageUrl;
    public String contentDatas;
    public Mark mark;
    public long createTime;

    @DatabaseField
    public long updateTime;

    @DatabaseField
    public int width;

    @DatabaseField
    public int height;

    @DatabaseField
    public int progress;
}
