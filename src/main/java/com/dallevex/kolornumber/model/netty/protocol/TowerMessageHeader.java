/*
 * Holds the header fields of a frame in the order TowerMessageEncoder writes them and
 * TowerMessageDecoder reads them: code, header length, total length, type byte, version, uri, app
 * id, service type, then the length-prefixed client id and extra. The alias setters near the end
 * map other callers' terms onto these fields, and two of them store nothing. The Parcelable
 * methods copy every field, in the same order both ways.
 */
package com.dallevex.kolornumber.model.netty.protocol;

import android.os.Parcel;
import android.os.Parcelable;

public class TowerMessageHeader implements Parcelable {
    /**
     * 协议契约码
     */
    protected int code;
    /**
     * 头长度
     */
    protected int headerLength;

    /**
     * 包长度
     */
    protected int totalLength;

    /**
     * 类型
     */
    protected byte type;
    /**
     * 版本
     */
    protected int version;
    /**
     * URI
     */
    protected int uri;
    /**
     * 应用ID
     */
    protected int appId;
    /**
     * 服务类型
     */
    protected int srvType;
    /**
     * 客户标识长度
     */
    protected int clientIdLength;
    /**
     * 客户标识
     */
    protected String clientId;

    /**
     * 扩展域长度
     */
    protected int extraLength;
    /**
     * 扩展域
     */
    protected String extra;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * On receive this is the value from the frame; on send, the encoder replaces what it writes
     * with the measured header size.
     */
    public int getHeaderLength() {
        return headerLength;
    }

    public void setHeaderLength(int headerLength) {
        this.headerLength = headerLength;
    }

    /**
     * On receive this is the value from the frame; on send, the encoder replaces what it writes
     * with the measured size of the whole frame.
     */
    public int getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * dispatchMessage chooses the protobuf type by this number.
     */
    public int getUri() {
        return uri;
    }

    public void setUri(int uri) {
        this.uri = uri;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getSrvType() {
        return srvType;
    }

    public void setSrvType(int srvType) {
        this.srvType = srvType;
    }

    /**
     * Filled in by the decoder. The encoder measures clientId itself, so on send this value does
     * not need to match the string.
     */
    public int getClientIdLength() {
        return clientIdLength;
    }

    public void setClientIdLength(int clientIdLength) {
        this.clientIdLength = clientIdLength;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Filled in by the decoder. The encoder measures extra itself, so on send this value does not
     * need to match the string.
     */
    public int getExtraLength() {
        return extraLength;
    }

    public void setExtraLength(int extraLength) {
        this.extraLength = extraLength;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The message's action is its uri (the room message number).
     */
    public void setAction(int action) {
        this.uri = action;
    }

    /**
     * The user id goes out as the client id.
     */
    public void setUserId(String userId) {
        // clientIdLength is left unchanged; only the length the encoder measures reaches the wire.
        this.clientId = userId;
    }

    /**
     * The trans type is the app id (101, the one the balance server is asked for).
     */
    public void setTransType(int transType) {
        this.appId = transType;
    }

    /**
     * A header body (the AUTH token) goes out in the extension field.
     */
    public void setBody(String body) {
        // extraLength is left unchanged; only the length the encoder measures reaches the wire.
        this.extra = body;
    }

    /**
     * The frame has no timeout field: the value is not sent.
     */
    public void setTimeout(int timeout) {
    }

    /**
     * The frame has no compression field (bodies are plain protobuf): the value is not sent.
     */
    public void setCompressType(int compressType) {
    }

    @Override
    public String toString() {
        // Null strings are left out rather than printed as null.
        return "TowerMessageHeader [code=" + code + ", headerLength="
                + headerLength + ", totalLength=" + totalLength + ", type="
                + type + ", version=" + version + ", uri=" + uri + ", appId="
                + appId + ", srvType=" + srvType + ", clientIdLength="
                + clientIdLength + ", "
                + (clientId != null ? "clientId=" + clientId + ", " : "")
                + "extraLength=" + extraLength + ", "
                + (extra != null ? "extra=" + extra : "") + "]";
    }

    public TowerMessageHeader() {
    }

    protected TowerMessageHeader(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * TowerMessage.readFromParcel uses this through readParcelable to rebuild the header.
     */
    public static final Parcelable.Creator<TowerMessageHeader> CREATOR = new Parcelable.Creator<TowerMessageHeader>() {
        public TowerMessageHeader createFromParcel(Parcel source) {
            return new TowerMessageHeader(source);
        }

        public TowerMessageHeader[] newArray(int size) {
            return new TowerMessageHeader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readFromParcel must read these in the same order, so a new field has to be added at the
        // same position in both methods.
        dest.writeInt(this.code);
        dest.writeInt(this.headerLength);
        dest.writeInt(this.totalLength);
        dest.writeByte(this.type);
        dest.writeInt(this.version);
        dest.writeInt(this.uri);
        dest.writeInt(this.appId);
        dest.writeInt(this.srvType);
        dest.writeInt(this.clientIdLength);
        dest.writeString(this.clientId);
        dest.writeInt(this.extraLength);
        dest.writeString(this.extra);
    }

    public void readFromParcel(Parcel source) {
        this.code = source.readInt();
        this.headerLength = source.readInt();
        this.totalLength = source.readInt();
        this.type = source.readByte();
        this.version = source.readInt();
        this.uri = source.readInt();
        this.appId = source.readInt();
        this.srvType = source.readInt();
        this.clientIdLength = source.readInt();
        this.clientId = source.readString();
        this.extraLength = source.readInt();
        this.extra = source.readString();
    }
}
