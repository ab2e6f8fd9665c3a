/*
 * Holds one online drawing work: its room and image, this user's and the other user's drawing data
 * with progress and avatar URLs, a code, an owner flag and timestamps. Only fields marked
 * @DatabaseField become columns of tb_items_image_online, keyed by workId; the rest exist only in
 * memory or in Java serialization.
 */
package com.dallevex.kolornumber.model.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "tb_items_image_online")
public class ImageOnlineEntity implements Serializable {

    public long id;

    @DatabaseField(id = true)
    public long workId;

    @DatabaseField
    public int roomId;

    @DatabaseField
    public long imageId;

    public String percent;

    public int playerCount;

    public long ownerId;

    //------------------------自己画面的信息--------------------------------------

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String mineDraw;

    @DatabaseField
    public float mineDrawProgress;

    public String totalProg;

    @DatabaseField
    public String mineFaceUrl;

    //------------------------别人画面的信息----------------------------

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String otherDraw;

    @DatabaseField
    public float othersDrawProgress;

    @DatabaseField
    public String otherFaceUrl;

    //-------------------------------------------------------------

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String code;

    /**
     * 本房间其他画面的整体信息
     */
    public List<UserProgInfo> userWorkProgs;

    @DatabaseField
    public int drawPeopleNum;

    /**
     * 房主画面
     */
    @DatabaseField
    public int hoseOwner;

    /**
     * pixelImage and userWorkProgs are serialized along with this object, so PixelImage and
     * UserProgInfo must stay Serializable.
     */
    public PixelImage pixelImage;

    public int width;

    public int height;

    /**
     * 创建时间
     */
    @DatabaseField
    public long createTime;

    /**
     * 更新时间
     */
    @DatabaseField
    public long updateTime;

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String draw;

    /**
     * Fills only the persisted identity, drawing and avatar fields; progress values, timestamps
     * and every unpersisted field start at zero or null.
     */
    public ImageOnlineEntity(long workId, long imageId,int roomId,int hoseOwner, String mineDraw,String otherDraw,String draw,String code,String mineFaceUrl,String otherFaceUrl,int drawPeopleNum) {
        this.roomId = roomId;
        this.workId = workId;
        this.imageId = imageId;
        this.mineDraw = mineDraw;
        this.otherDraw = otherDraw;
        this.draw = draw;
        this.code = code;
        this.hoseOwner = hoseOwner;
        this.otherFaceUrl = otherFaceUrl;
        this.drawPeopleNum=drawPeopleNum;
        this.mineFaceUrl = mineFaceUrl;
    }

    /**
     * ORMLite builds entities from query rows through a no-argument constructor.
     */
    public ImageOnlineEntity() {
    }
}
