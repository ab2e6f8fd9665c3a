/*
 * Writes a TowerMessage as one frame: the fixed header ints and the type byte, then the
 * length-prefixed UTF-8 client id and extra, then the body. The header length and total length are
 * patched in afterwards from the bytes actually written, so the header's own length fields do not
 * have to be set correctly.
 */
package com.dallevex.kolornumber.model.netty.protocol;

import com.dallevex.kolornumber.util.StringUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.UnsupportedEncodingException;

public class TowerMessageEncoder extends MessageToByteEncoder {

    @Override
    public void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws UnsupportedEncodingException {
        writeMessage(ctx, (TowerMessage) msg, out);
    }

    protected void writeMessage(ChannelHandlerContext ctx, TowerMessage msg, ByteBuf bb)
            throws UnsupportedEncodingException {
        if (msg == null || msg.getHeader() == null) {
            throw new RuntimeException("no message encode...");

        }

        TowerMessageHeader header = msg.getHeader();
        bb.writeInt(header.getCode());
        bb.writeInt(header.getHeaderLength());
        bb.writeInt(header.getTotalLength());
        bb.writeByte(header.getType());
        bb.writeInt(header.getVersion());
        bb.writeInt(header.getUri());
        bb.writeInt(header.getAppId());
        bb.writeInt(header.getSrvType());

        // A null or empty string is written as a zero length followed by no bytes.
        if (StringUtil.isEmptyOrNull(header.getClientId())) {
            bb.writeInt(0);
            bb.writeBytes(new byte[0]);
        } else {
            byte[] clientId = header.getClientId().getBytes("UTF-8");
            bb.writeInt(clientId.length);
            bb.writeBytes(clientId);
        }

        if (StringUtil.isEmptyOrNull(header.getExtra())) {
            bb.writeInt(0);
            bb.writeBytes(new byte[0]);

        } else {
            byte[] extra = header.getExtra().getBytes("UTF-8");
            bb.writeInt(extra.length);
            bb.writeBytes(extra);
        }
        // The absolute indices 4 and 8 assume out starts empty. For example, client id "42" with
        // no extra gives 37 fixed bytes plus 2, so a header length of 39; a 10-byte body then
        // makes the total 49.
        bb.setInt(4, bb.readableBytes());
        if (null != msg.getBody()) {
            bb.writeBytes(msg.getBody());
        }

        bb.setInt(8, bb.readableBytes());
    }

}
