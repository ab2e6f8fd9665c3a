/*
 * Parcelable holder for one int network status, starting at 4, so it can be written to and rebuilt
 * from an Android Parcel.
 */
package com.dallevex.kolornumber.model.netty.manager;

import android.os.Parcel;
import android.os.Parcelable;

public class NetWorkStatus implements Parcelable {
    public int status = 4;

    protected NetWorkStatus(){}

    protected NetWorkStatus(Parcel in) {
        // Must read exactly what writeToParcel writes, in the same order; adding a field means
        // changing both.
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NetWorkStatus> CREATOR = new Creator<NetWorkStatus>() {
        @Override
        public NetWorkStatus createFromParcel(Parcel in) {
            return new NetWorkStatus(in);
        }

        @Override
        public NetWorkStatus[] newArray(int size) {
            return new NetWorkStatus[size];
        }
    };
}
