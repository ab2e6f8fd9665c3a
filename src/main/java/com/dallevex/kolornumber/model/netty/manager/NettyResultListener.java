/*
 * Callbacks for connection status changes, coded events with text, and incoming protocol messages.
 */
package com.dallevex.kolornumber.model.netty.manager;

import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;

public interface NettyResultListener {

    void onStatusChanged(int status);

    void onEvent(int code, String msg);

    void onMessageReceived(TowerMessage message);

}
