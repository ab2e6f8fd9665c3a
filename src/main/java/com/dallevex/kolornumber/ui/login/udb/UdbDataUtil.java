/*
 * Decodes a UniPacket reply and pulls out the struct stored under "_wup_data", using the caller's
 * instance as the template for its type.
 */
package com.dallevex.kolornumber.ui.login.udb;

import android.util.Base64;

import com.duowan.jce.wup.UniPacket;

public class UdbDataUtil<T> {

    T data;
    UniPacket packet = null;

    public UdbDataUtil(T data) {
        this.data = data;
    }

    public void parseBytes(byte[] datas) {
        // Input that is null or four bytes or shorter returns early and leaves packet as it was,
        // so a fresh instance then yields null from decode.
        if (datas == null || datas.length <= 4) {
            return;
        }
        packet = new UniPacket();
        Base64.encodeToString(datas, 0);

        try {
            packet.decode(datas);
        } catch (Exception e) {
            // A failed decode clears the packet, which makes decode return null instead of
            // throwing.
            packet = null;
        }
    }

    public T decode(byte[] datas) {
        parseBytes(datas);
        return packet != null ? packet.get("_wup_data", data) : null;
    }

}
