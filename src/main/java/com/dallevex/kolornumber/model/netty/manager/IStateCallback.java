/*
 * Receiver of connection state changes, error codes with reasons, and decoded tower messages, as
 * relayed by NettyCommService.
 */
package com.dallevex.kolornumber.model.netty.manager;

import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;

interface IStateCallback {
    void onState(final int state);

    void onError(int errorCode, final String reason);

    /**
     * 用来返回消息数据
     *
     * @param msg 接收到消息数据
     */
    void onMessage(TowerMessage msg);
}
