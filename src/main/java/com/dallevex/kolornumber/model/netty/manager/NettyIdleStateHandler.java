/*
 * Sends a heartbeat whenever the channel has gone idle in both directions, using the
 * IdleStateEvents fired by the preceding IdleStateHandler.
 */
package com.dallevex.kolornumber.model.netty.manager;

import com.dallevex.kolornumber.model.netty.util.TowerMessageFactory;
import com.orhanobut.logger.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

class NettyIdleStateHandler extends ChannelInboundHandlerAdapter {

    private KpConnection connection;

    NettyIdleStateHandler(KpConnection connection) {
        this.connection = connection;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The event is passed on to later handlers before it is inspected.
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent idleStateEvent = (IdleStateEvent) evt;
            // Reader-only and writer-only idle events are ignored; only ALL_IDLE triggers a send.
            if (idleStateEvent.state() == IdleState.ALL_IDLE) {
                // The heartbeat goes through the connection's own send rather than this context.
                connection.send(TowerMessageFactory.createHeartbeatMessage());
                //三种状态之一：ALL_IDLE、READER_IDLE（读超时）、WRITER_IDLE（写超时）
                Logger.t("NettyIdleStateHandler").d("IdleState type is :" + idleStateEvent.state() + ",sending connection heart beat");
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }
}
