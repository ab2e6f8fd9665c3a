/*
 * Builds each new channel's pipeline: raw bytes pass the logging handler, are framed and decoded
 * into TowerMessages, reach the business handler, and idle timing drives heartbeats through the
 * shared connection.
 */
package com.dallevex.kolornumber.model.netty.manager;

import android.os.Handler;

import com.dallevex.kolornumber.model.netty.protocol.TowerMessageDecoder;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessageEncoder;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

class NettyClientInitializer extends ChannelInitializer {
    private Handler handler;
    /**
     * Read as seconds below and used for reader, writer and all-idle limits alike; a value of 3
     * fires an all-idle event after 3 seconds with no reads or writes.
     */
    private long idleTimeout;
    private KpConnection connection;

    @Override
    public void initChannel(Channel ch) {
        // The cast requires a SocketChannel; any other channel type throws here.
        this.initPipeline((SocketChannel) ch);
    }

    NettyClientInitializer(KpConnection connection, Handler handler, long idleTimeout) {
        this.handler = handler;
        this.idleTimeout = idleTimeout;
        this.connection = connection;
    }

    protected void initPipeline(SocketChannel channel) {
        ChannelPipeline pipeline = channel.pipeline();

        /**
         * 日志处理器，通常做日志处理
         */
        pipeline.addLast("commentHandler", new CommonHandler());

        /**
         * 解码器，最大帧长度1048576，长度字段位于偏移8处，占4字节
         */
        pipeline.addLast(new TowerMessageDecoder(1048576, 8, 4, -12, 0));

        pipeline.addLast(new TowerMessageEncoder());

        /**
         * 业务处理器
         */
        pipeline.addLast("receiveHandler", new NettyClientHandler(this.handler));

        /**
         * 心跳处理器
         */
        pipeline.addLast("heartbeatHandler", new IdleStateHandler(idleTimeout, idleTimeout, idleTimeout, TimeUnit.SECONDS));
        // Must sit after the IdleStateHandler, because the idle events it fires only travel to
        // later handlers.
        pipeline.addLast("heartbeat", new NettyIdleStateHandler(this.connection));
    }
}
