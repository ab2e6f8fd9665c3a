// Stand-in for the JCE/TAF runtime, which is not served by any registry: a small tagged binary
// format written for this app's sign-in structs.
package com.duowan.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes fields as: tag (1 byte, 0 to 255), type (1 byte), payload; numbers big-endian.
 * Payloads: BYTE and BOOLEAN 1 byte, INT 4, LONG 8; STRING (UTF-8), BYTES, STRUCT (its fields),
 * LIST (count, then each element as a field with tag 0) and MAP (count, then each entry as key
 * with tag 0 and value with tag 1) start with their length in bytes as an INT, so a reader can
 * skip them. A null value writes nothing: the field is absent.
 */
public class JceOutputStream {
    static final int BYTE = 0;
    static final int BOOLEAN = 1;
    static final int INT = 2;
    static final int LONG = 3;
    static final int STRING = 4;
    static final int BYTES = 5;
    static final int STRUCT = 6;
    static final int LIST = 7;
    static final int MAP = 8;

    private ByteBuffer buf = ByteBuffer.allocate(64);

    /** The bytes written so far. */
    public byte[] toByteArray() {
        return JceUtil.toByteArray(buf);
    }

    public void write(JceStruct value, int tag) {
        if (value != null) {
            JceOutputStream body = new JceOutputStream();
            value.writeTo(body);
            sized(tag, STRUCT, body.toByteArray());
        }
    }

    public void write(String value, int tag) {
        if (value != null) {
            sized(tag, STRING, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void write(byte[] value, int tag) {
        if (value != null) {
            sized(tag, BYTES, value);
        }
    }

    public void write(int value, int tag) {
        // Always four bytes here; the JCE runtime writes zero as a bare head and small values in
        // one or two bytes.
        header(tag, INT, 4);
        buf.putInt(value);
    }

    public void write(long value, int tag) {
        header(tag, LONG, 8);
        buf.putLong(value);
    }

    public void write(boolean value, int tag) {
        header(tag, BOOLEAN, 1);
        buf.put((byte) (value ? 1 : 0));
    }

    /** Writes a byte as BYTE (write(int, int) would widen it to INT). */
    public void writeByte(byte value, int tag) {
        header(tag, BYTE, 1);
        buf.put(value);
    }

    /** Elements may be String, Integer, Long, Boolean, Byte, byte[], JceStruct, Collection or Map. */
    public void write(Collection<?> value, int tag) {
        if (value != null) {
            JceOutputStream body = new JceOutputStream();
            body.buf.putInt(value.size());
            for (Object element : value) {
                body.value(element, 0);
            }
            sized(tag, LIST, body.toByteArray());
        }
    }

    /** Keys and values as for write(Collection, int). */
    public void write(Map<?, ?> value, int tag) {
        if (value != null) {
            JceOutputStream body = new JceOutputStream();
            body.buf.putInt(value.size());
            for (Map.Entry<?, ?> entry : value.entrySet()) {
                body.value(entry.getKey(), 0);
                body.value(entry.getValue(), 1);
            }
            sized(tag, MAP, body.toByteArray());
        }
    }

    /** The wire type of a list element, map key or map value. */
    static int typeOf(Object value) {
        if (value instanceof Byte) {
            return BYTE;
        } else if (value instanceof Boolean) {
            return BOOLEAN;
        } else if (value instanceof Integer) {
            return INT;
        } else if (value instanceof Long) {
            return LONG;
        } else if (value instanceof String) {
            return STRING;
        } else if (value instanceof byte[]) {
            return BYTES;
        } else if (value instanceof JceStruct) {
            return STRUCT;
        } else if (value instanceof Collection) {
            return LIST;
        } else if (value instanceof Map) {
            return MAP;
        }
        throw new IllegalArgumentException("no wire type for " + (value == null ? "null" : value.getClass().getName()));
    }

    private void value(Object value, int tag) {
        switch (typeOf(value)) {
            case BYTE:
                writeByte((Byte) value, tag);
                break;
            case BOOLEAN:
                write((boolean) (Boolean) value, tag);
                break;
            case INT:
                write((int) (Integer) value, tag);
                break;
            case LONG:
                write((long) (Long) value, tag);
                break;
            case STRING:
                write((String) value, tag);
                break;
            case BYTES:
                write((byte[]) value, tag);
                break;
            case STRUCT:
                write((JceStruct) value, tag);
                break;
            case LIST:
                write((Collection<?>) value, tag);
                break;
            default:
                write((Map<?, ?>) value, tag);
                break;
        }
    }

    private void sized(int tag, int type, byte[] payload) {
        header(tag, type, 4 + payload.length);
        buf.putInt(payload.length);
        buf.put(payload);
    }

    /** Writes tag and type, with room for a payload of the given size after them. */
    private void header(int tag, int type, int payloadSize) {
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("tag out of range 0..255: " + tag);
        }
        int needed = 2 + payloadSize;
        if (buf.remaining() < needed) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(buf.capacity() * 2, buf.position() + needed));
            bigger.put(buf.array(), 0, buf.position());
            buf = bigger;
        }
        // Tag and type take a byte each, where JCE packs both into one head byte, so this stub's
        // bytes don't match the JCE runtime's.
        buf.put((byte) tag);
        buf.put((byte) type);
    }
}
