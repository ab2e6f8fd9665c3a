/*
 * Final inbound step: channel activation and each decoded TowerMessage become an Android Message
 * sent to the Handler given at construction, so that Handler's thread does the reacting.
 */
package com.dallevex.kolornumber.model.netty.manager;

import android.os.Handler;
import android.os.Message;

import com.dallevex.kolornumber.model.netty.protocol.MessageType;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.orhanobut.logger.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

class NettyClientHandler extends SimpleChannelInboundHandler {
    private Handler handler;

    NettyClientHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.t("NettyClientHandler").d("Client active:" + ctx.channel());
        Message msg = new Message();
        msg.what = 1504578213;
        msg.obj = "连接成功";
        // Reports the connection before passing the activation event on to later handlers.
        handler.sendMessage(msg);
        super.channelActive(ctx);
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Logger.t("NettyClientHandler").d("Client close:" + ctx.channel());
    }


    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
        // The decoder ahead of this handler must deliver TowerMessage objects, or this cast
        // throws.
        TowerMessage resultMsg = (TowerMessage) msg;
        byte msgType = resultMsg.getHeader().getType();
        Message message = new Message();
        if (msgType == MessageType.KICK_CLOSE.getValue()) {
            message.what = 1505217626;
        } else if (msgType == MessageType.AUTH.getValue()) {
            message.what = 1503315233;
        } else if (msgType == MessageType.AUTH_FAIL_CLOSE.getValue() || msgType == MessageType.NO_AUTH_CLOSE.getValue()) {
            // Both close types share one code, so the Handler cannot tell them apart.
            message.what = 1505217602;
        } else if (msgType == MessageType.HEARTBEAT.getValue()) {
            message.what = 1504578405;
        } else {
            message.what = 1503315155;
            // Only this fallback branch attaches the message itself; the other codes arrive with
            // obj left null.
            message.obj = resultMsg;
        }
        handler.sendMessage(message);
    }
}
