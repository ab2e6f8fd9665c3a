/*
 * Builds outgoing TowerMessage objects whose headers share a fixed version, trans type 101,
 * compress type 1 and the stored server user id, differing only in message type, timeout, action
 * and body. Auth and heartbeat messages fill their headers inline, while general messages go
 * through createHeader with a 60000 timeout. Each call reads the user id from preferences at that
 * moment, so a message carries whatever id was stored when it was built.
 */
package com.dallevex.kolornumber.model.netty.util;

import android.support.annotation.NonNull;
import android.util.Log;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.model.netty.protocol.MessageType;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessageHeader;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;

public class TowerMessageFactory {

    // 认证
    public static TowerMessage createAuthMessage(String body) {
        TowerMessage msg = createMessage();
        TowerMessageHeader header = new TowerMessageHeader();
        msg.setHeader(header);
        header.setVersion(20170801);
        header.setType((byte) MessageType.AUTH.getValue());
        // Auth sets timeout and action to 0 explicitly, where general messages get 60000 and the
        // caller's action.
        header.setTransType(101);
        header.setTimeout(0);
        header.setAction(0);
        header.setCompressType(1);
        // The id is read from preferences on every call, so a changed login shows up in the next
        // message built.
        String userId = String.valueOf(UserPrefUtils.getServerUserId(MyApplication.getInstance()));
        header.setUserId(userId);
        // Only a non-empty body is logged, but the body is set on the header even when it is null
        // or empty.
        if (body != null && !body.isEmpty()) {
            Log.d(TowerMessageFactory.class.getSimpleName(), body);
        }
        header.setBody(body);
        return msg;
    }

    // 心跳
    public static TowerMessage createHeartbeatMessage() {
        TowerMessage msg = createMessage();
        TowerMessageHeader header = new TowerMessageHeader();
        msg.setHeader(header);
        header.setVersion(20170801);
        // Heartbeats carry no body and leave timeout and action at whatever TowerMessageHeader
        // defaults to.
        header.setType((byte) MessageType.HEARTBEAT.getValue());
        header.setTransType(101);
        header.setCompressType(1);
        String userId = String.valueOf(UserPrefUtils.getServerUserId(MyApplication.getInstance()));
        header.setUserId(userId);
        return msg;
    }

    // 创建空消息
    public static TowerMessage createMessage() {
        return new TowerMessage();
    }

    // 创建基本消息
    @NonNull
    public static TowerMessage createGeneralMessage(int action) {
        TowerMessage msg = createMessage();
        // Within this class createHeader is only called from here, so every general message gets
        // the 60000 timeout.
        TowerMessageHeader header = createHeader(60000, action);
        msg.setHeader(header);
        return msg;
    }

    @NonNull
    private static TowerMessageHeader createHeader(int timeout, int action) {
        TowerMessageHeader header = new TowerMessageHeader();
        header.setVersion(20170801);
        header.setType((byte) MessageType.GENERAL.getValue());
        header.setTransType(101);
        header.setTimeout(timeout);
        header.setCompressType(1);
        String userId = String.valueOf(UserPrefUtils.getServerUserId(MyApplication.getInstance()));
        header.setUserId(userId);
        header.setAction(action);
        return header;
    }
}
