/*
 * Checks the generated MultiPixel and CommonData protobuf classes against bytes written by hand,
 * field number by field number. A request is built, serialized, parsed back and compared with an
 * explicit encoding, and building it without its required fields must throw. Responses are
 * hand-encoded, with nested messages passed as byte arrays, and then parsed. A response missing a
 * required field, at the top level or inside the nested work, must be rejected on parse.
 */
package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The protobuf messages against the wire by field number, with their required fields. */
public class MultiPixelTest {

    @Test
    public void requestsRoundTripAndNeedTheirRequiredFields() throws Exception {
        // Type is set first but is written last as field 6, so the output follows field numbers,
        // not the order of the setters.
        MultiPixel.SendDataReq req = MultiPixel.SendDataReq.newBuilder().setType(1).setUserId(7)
                .setRoomId(1000).setWorkId(1000).setData("3;ff0000").build();
        byte[] bytes = req.toByteArray();
        MultiPixel.SendDataReq back = req.getParserForType().parseFrom(bytes);
        // The value set with setData reads back through getPayload.
        assertEquals("3;ff0000", back.getPayload());
        // Serializing the parsed message again must give the same bytes.
        assertArrayEquals(bytes, back.toByteArray());
        // 2 userId, 3 roomId, 4 workId, 5 data, 6 type
        assertArrayEquals(bytes(new Field(2, 7L), new Field(3, 1000L), new Field(4, 1000L), new Field(5, "3;ff0000"),
                new Field(6, 1L)), bytes);
        try {
            // Setting only userId leaves required fields unset, so build() throws
            // UninitializedMessageException.
            MultiPixel.SendDataReq.newBuilder().setUserId(7).build();
            fail("built without its required fields");
        } catch (UninitializedMessageException expected) {
        }
    }

    @Test
    public void responsesReadCodeMessageAndDataByNumber() throws Exception {
        // UserProgData as bytes: field 1 timestamp, 2 roomName, 3 gameName, 5 cover.
        byte[] prog = bytes(new Field(1, 8L), new Field(2, "Bo"), new Field(3, "face.png"), new Field(5, "ff0000:3,4"));
        byte[] work = bytes(new Field(1, 1000L), new Field(2, 1L), new Field(3, 7L), new Field(4, 0L),
                new Field(7, 4L), new Field(11, prog), new Field(12, "share"));
        MultiPixel.EnterResp resp = MultiPixel.EnterResp.parseFrom(
                bytes(new Field(1, 90118L), new Field(2, 200L), new Field(3, "ok"), new Field(4, work)));
        assertEquals(200, resp.getCode());
        assertEquals("ok", resp.getMsg());
        assertEquals(7, resp.getData().getStartTime());
        assertEquals(4, resp.getData().getLevel());
        assertEquals("share", resp.getData().getSummary());
        CommonData.UserProgData player = resp.getData().getProg(0);
        assertEquals(8, player.getTimestamp());
        assertEquals("Bo", player.getRoomName());
        assertEquals("face.png", player.getGameName());
        assertEquals("ff0000:3,4", player.getCover());
        // a response without its code, or with a work lacking field 4, is not a message
        rejected(bytes(new Field(1, 90118L), new Field(3, "ok")));
        // The required check reaches into nested messages: a work lacking field 4 fails the whole
        // parse.
        rejected(bytes(new Field(2, 200L), new Field(4, bytes(new Field(1, 1L), new Field(2, 1L), new Field(3, 7L)))));
    }

    private static void rejected(byte[] bytes) {
        try {
            MultiPixel.EnterResp.parseFrom(bytes);
            fail("parsed without a required field");
        } catch (InvalidProtocolBufferException expected) {
        }
    }

    private static final class Field {
        final int number;
        final Object value;

        Field(int number, Object value) {
            this.number = number;
            this.value = value;
        }
    }

    /**
     * Writes each field with its tag: a Long as a varint, so Field(2, 7L) gives 0x10 0x07; a
     * String as length-delimited UTF-8; anything else is cast to byte[] and written
     * length-delimited, which is how nested messages are encoded.
     */
    private static byte[] bytes(Field... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (Field field : fields) {
            if (field.value instanceof Long) {
                out.writeInt64(field.number, (Long) field.value);
            } else if (field.value instanceof String) {
                out.writeString(field.number, (String) field.value);
            } else {
                out.writeByteArray(field.number, (byte[]) field.value);
            }
        }
        // CodedOutputStream buffers its writes, so without the flush the returned array could be
        // empty or cut short.
        out.flush();
        return bytes.toByteArray();
    }
}
