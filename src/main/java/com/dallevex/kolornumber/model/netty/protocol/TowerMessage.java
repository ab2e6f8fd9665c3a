/*
 * A frame as TowerMessageDecoder produces it and TowerMessageEncoder writes it: a
 * TowerMessageHeader plus the raw body bytes, which dispatchMessage parses as protobuf. It is
 * Parcelable, so a whole frame can be written into a Parcel and rebuilt through CREATOR.
 */
package com.dallevex.kolornumber.model.netty.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 消息包，有两部分组成，头信息和消息内容
 */
public class TowerMessage implements Parcelable {

    protected TowerMessageHeader header;
    /**
     * Null when the decoded frame had no body bytes.
     */
    protected byte[] body;

    public TowerMessageHeader getHeader() {
        return header;
    }

    public void setHeader(TowerMessageHeader header) {
        this.header = header;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "TowerMessage ["
                + (header != null ? "header=" + header + ", " : "")
                + (body != null ? "body=" + Arrays.toString(body) : "") + "]";
    }

    public TowerMessage() {

    }

    private TowerMessage(Parcel in) {
        this.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.header, flags);
        // The explicit length lets readFromParcel size the array before readByteArray fills it. A
        // null body is written as length 0, so it comes back as an empty array, not null.
        if (this.body != null) {
            dest.writeInt(this.body.length);
            dest.writeByteArray(this.body);
        } else {
            dest.writeInt(0);
            dest.writeByteArray(new byte[0]);
        }

    }

    public void readFromParcel(Parcel source) {
        // Reads must follow the order used by writeToParcel: header first, then the length, then
        // the bytes.
        this.header = source
                .readParcelable(TowerMessageHeader.class.getClassLoader());
        int bodyLen = source.readInt();
        this.body = new byte[bodyLen];
        source.readByteArray(this.body);
    }

    public static final Parcelable.Creator<TowerMessage> CREATOR = new Parcelable.Creator<TowerMessage>() {
        public TowerMessage createFromParcel(Parcel source) {
            return new TowerMessage(source);
        }

        public TowerMessage[] newArray(int size) {
            return new TowerMessage[size];
        }
    };
}
