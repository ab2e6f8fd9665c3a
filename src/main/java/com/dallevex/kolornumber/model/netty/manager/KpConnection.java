/*
 * Abstract base for a connection: subclasses implement connect, start, send and stop, while this
 * class keeps endpoint, token, status and timing fields and routes errors to a single registered
 * NettyResultListener.
 */
package com.dallevex.kolornumber.model.netty.manager;

import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.orhanobut.logger.Logger;

public abstract class KpConnection {

    protected String host;

    protected int port;

    protected String token;

    /**
     * 网络状态
     */
    protected NetWorkStatus networkStatus = new NetWorkStatus();

    /**
     * netty_connection超时间隔可设置
     */
    protected static long connectTimeout = 8 * 1000;

    /**
     * 心跳超时默认3秒
     */
    protected static long heartbeatTimeout = 3 * 1000;

    /**
     * Idle count and the last receive and send times are left for subclasses to maintain; this
     * class never reads them.
     */
    protected long idleCount = 0L;

    protected long lastReceiveTime;

    protected long lastSendTime;

    /**
     * 注册监听对象
     */
    protected NettyResultListener listener;


    protected void notifyError(int errorCode, String reason) {
        // Without a listener the error is dropped, not even logged.
        if (listener == null) {
            return;
        }

        Logger.t("returnMsg").d(reason + "%d ", errorCode);
        listener.onEvent(errorCode, reason);
    }

    public abstract void connect(String ips, int port, String roomUid, String token);

    public abstract void start();

    public abstract void send(TowerMessage lookResult);

    public abstract void stop();

    /**
     * 负责向外界通知执行结果
     *
     * @param listener
     */
    public void setListener(NettyResultListener listener) {
        this.listener = listener;
    }
}
