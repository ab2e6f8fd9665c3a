/*
 * Cuts the incoming byte stream into frames with Netty's length-field decoder and turns each frame
 * into a TowerMessage. Fields are read in exactly the order TowerMessageEncoder writes them. Every
 * length taken from the frame is checked against the bytes left, and the frame buffer is released
 * whether parsing succeeds or fails.
 */
package com.dallevex.kolornumber.model.netty.protocol;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.CorruptedFrameException;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class TowerMessageDecoder extends LengthFieldBasedFrameDecoder {


    /**
     * The parameters pass straight to LengthFieldBasedFrameDecoder. Because parsing starts with
     * the code field, they must leave the frame's leading bytes unstripped.
     */
    public TowerMessageDecoder(int maxFrameLength, int lengthFieldOffset, int lengthFieldLength,
                               int lengthAdjustment, int initialBytesToStrip) {
        super(maxFrameLength, lengthFieldOffset, lengthFieldLength, lengthAdjustment,
                initialBytesToStrip);
    }

    @Override
    public Object decode(ChannelHandlerContext ctx, ByteBuf in) {

        ByteBuf frame = null;
        try {
            in = frame = (ByteBuf) super.decode(ctx, in);
            if (in == null)
                return null;
            TowerMessage pkg = new TowerMessage();

            TowerMessageHeader header = new TowerMessageHeader();

            pkg.setHeader(header);
            header.setCode(in.readInt());
            int headerLen = in.readInt();
            int packageLen = in.readInt();
            header.setHeaderLength(headerLen);
            header.setTotalLength(packageLen);
            header.setType(in.readByte());
            header.setVersion(in.readInt());
            header.setUri(in.readInt());
            header.setAppId(in.readInt());
            header.setSrvType(in.readInt());
            header.setClientIdLength(in.readInt());
            // checkedLength throws CorruptedFrameException for a negative length, or one beyond
            // the remaining bytes, before any array is allocated.
            byte[] clientId = new byte[checkedLength(header.getClientIdLength(), in)];
            in.readBytes(clientId);
            header.setClientId(new String(clientId, "UTF-8"));

            header.setExtraLength(in.readInt());
            byte[] extra = new byte[checkedLength(header.getExtraLength(), in)];
            in.readBytes(extra);
            header.setExtra(new String(extra, "UTF-8"));
            // The body size is the total length minus the header length: for example, a total of
            // 49 and a header of 39 give a 10-byte body. Zero or less leaves the body null.
            int bodyLen = packageLen - headerLen;
            if (bodyLen > 0) {
                byte[] body = new byte[checkedLength(bodyLen, in)];
                in.readBytes(body);
                pkg.setBody(body);
            }

            // An empty client id is normalized to "0" with length 1.
            if (header.getClientId().equals("")) {
                header.setClientId("0");
                header.setClientIdLength(1);
            }
            return pkg;
        } catch (Throwable t) {
            // This override declares no checked exceptions, so the UnsupportedEncodingException
            // from UTF-8 decoding, and any other failure, is rethrown unchecked.
            throw sneakyThrow(t);
        } finally {
            if (frame != null) {
                frame.release();
            }
        }
    }

    private static int checkedLength(int length, ByteBuf in) {
        if (length < 0 || length > in.readableBytes()) {
            throw new CorruptedFrameException("invalid length field: " + length);
        }
        return length;
    }

    /**
     * 不声明地抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
