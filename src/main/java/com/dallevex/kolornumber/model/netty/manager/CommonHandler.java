/*
 * Inbound handler placed first in the pipeline: it logs channel exceptions under the CommonHandler
 * tag and passes every read onward unchanged.
 */
package com.dallevex.kolornumber.model.netty.manager;

import com.orhanobut.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class CommonHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Logger.t("CommonHandler").d("通道发生异常！通道:{}, 原因:" + cause);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg)  {
        if (msg instanceof ByteBuf) {
            ByteBuf byteBuf = (ByteBuf)msg;
        }
        // Forwarding keeps each message flowing to the decoder that follows this handler.
        ctx.fireChannelRead(msg);
    }
}
