/*
 * Facade over the NettyManager singleton: connect binds it and attaches a ResultListener, start
 * and stop run through TPM.execute, send goes straight to the connection, and ResultListener
 * relays listener events to the registered IStateCallback. connect must come before start or send,
 * since both use the connection field unchecked.
 */
package com.dallevex.kolornumber.model.netty.manager;

import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.orhanobut.logger.Logger;

//通讯服务，主要业务逻辑实现类
public class NettyCommService {
    private KpConnection connection;
    private IStateCallback stateCallback;

    public void connect(String host, int port, String roomId, String token) {
        connection = NettyManager.getInstance();
        connection.connect(host, port, roomId, token);
        connection.setListener(new ResultListener());
    }

    /**
     * 启动通讯服务。
     */
    public void start() {
        // Resets the NettyManager retry counter before each start.
        NettyManager.retryLeft = 0;
        TPM.execute(this::doStart);
    }

    private void doStart() {
        connection.start();
    }

    public void stop() {
        TPM.execute(this::doStop);
    }

    private void doStop() {
        // Stopping before any connect does nothing.
        if (connection != null) {
            connection.stop();
        }
    }

    public void send(TowerMessage message) {
        connection.send(message);
    }

    /**
     * 与通讯服务交互的结果会通过回调透传给外界。
     * 用来接收和通知通信中的一些变化状态
     *
     * @param stateCallback
     */
    public void setStateCallback(IStateCallback stateCallback) {
        if (stateCallback == null) return;
        // Null is ignored, so an existing callback cannot be cleared this way.
        this.stateCallback = stateCallback;
    }


    /**
     * 通过接口回调或这称为接口的适配器 解决当前别的类无法获取IStateCallback和数据的问题
     * 是中间桥梁
     * 只能在当前使用的情况下.
     */
    class ResultListener implements NettyResultListener {

        /**
         * Private, so only the enclosing service creates it; as an inner class it reads
         * stateCallback at each event, so a callback set after connect still receives them.
         */
        private ResultListener() {}

        @Override
        public void onMessageReceived(TowerMessage msg) {
            if (stateCallback != null) {
                Logger.t("NettyCommService").d("");
                stateCallback.onMessage(msg);
            }
        }

        @Override
        public void onEvent(int errorCode, String reason) {
            Logger.t("NettyCommService-error").d(errorCode + ":" + reason);
            if (stateCallback != null) {
                stateCallback.onError(errorCode, reason);
            }
        }

        @Override
        public void onStatusChanged(int status) {
            if (stateCallback != null) {
                stateCallback.onState(status);
            }
        }
    }
}
