// Stand-in for the JCE/TAF runtime, which is not served by any registry: a small tagged binary
// format written for this app's sign-in structs.
package com.duowan.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads what JceOutputStream wrote. The fields of one struct are indexed by tag when the stream
 * is made, so they may be read in any order and unknown tags are skipped. A read names the tag
 * and whether it is required: a missing required tag throws IllegalStateException; a missing
 * optional one gives the default handed in for numbers and booleans, and null otherwise. Bad or
 * truncated data throws IllegalArgumentException.
 */
public class JceInputStream {
    private final byte[] data;
    /** tag -> {tag, type, payload offset, payload length} */
    private final Map<Integer, int[]> fields = new HashMap<>();

    public JceInputStream(byte[] data) {
        this(data, 0, data.length);
    }

    private JceInputStream(byte[] data, int offset, int length) {
        this.data = data;
        // Indexing every field up front differs from the JCE runtime, which reads forward through
        // the buffer and can't go back to an earlier tag.
        for (int[] f : scan(data, offset, length)) {
            if (fields.put(f[0], f) != null) {
                throw new IllegalArgumentException("tag " + f[0] + " appears twice");
            }
        }
    }

    /** The fields in data[offset, offset + length), in order. */
    private static List<int[]> scan(byte[] data, int offset, int length) {
        List<int[]> found = new ArrayList<>();
        int pos = offset;
        int end = offset + length;
        while (pos < end) {
            if (end - pos < 2) {
                throw new IllegalArgumentException("truncated field header at " + pos);
            }
            int tag = data[pos] & 0xFF;
            int type = data[pos + 1];
            pos += 2;
            int size;
            switch (type) {
                case JceOutputStream.BYTE:
                case JceOutputStream.BOOLEAN:
                    size = 1;
                    break;
                case JceOutputStream.INT:
                    size = 4;
                    break;
                case JceOutputStream.LONG:
                    size = 8;
                    break;
                case JceOutputStream.STRING:
                case JceOutputStream.BYTES:
                case JceOutputStream.STRUCT:
                case JceOutputStream.LIST:
                case JceOutputStream.MAP:
                    if (end - pos < 4) {
                        throw new IllegalArgumentException("truncated length of tag " + tag);
                    }
                    size = ByteBuffer.wrap(data, pos, 4).getInt();
                    pos += 4;
                    break;
                default:
                    throw new IllegalArgumentException("unknown type " + type + " of tag " + tag);
            }
            if (size < 0 || size > end - pos) {
                throw new IllegalArgumentException("truncated value of tag " + tag);
            }
            found.add(new int[]{tag, type, pos, size});
            pos += size;
        }
        return found;
    }

    public int read(int value, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.INT, required);
        return f == null ? value : payload(f).getInt();
    }

    public long read(long value, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.LONG, required);
        return f == null ? value : payload(f).getLong();
    }

    public boolean read(boolean value, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.BOOLEAN, required);
        return f == null ? value : data[f[2]] != 0;
    }

    public byte read(byte value, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.BYTE, required);
        return f == null ? value : data[f[2]];
    }

    /** Reads a String. */
    public String readString(int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.STRING, required);
        return f == null ? null : (String) value(null, f);
    }

    /** The argument only marks the type; a new array is returned. */
    public byte[] read(byte[] prototype, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.BYTES, required);
        return f == null ? null : (byte[]) value(prototype, f);
    }

    /** Returns a new struct of the prototype's class (it needs a public no-argument constructor). */
    public JceStruct read(JceStruct prototype, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.STRUCT, required);
        return f == null ? null : (JceStruct) value(prototype, f);
    }

    /**
     * For lists and maps (and the other element types of JceOutputStream): the prototype's first
     * element, or first key and value, gives the type of the elements. A list comes back as an
     * ArrayList, a map as a HashMap.
     */
    public Object read(Object prototype, int tag, boolean required) {
        int[] f = field(tag, JceOutputStream.typeOf(prototype), required);
        return f == null ? null : value(prototype, f);
    }

    private int[] field(int tag, int type, boolean required) {
        int[] f = fields.get(tag);
        if (f == null) {
            if (required) {
                // Where this stub throws IllegalStateException, the JCE runtime throws its own
                // JceDecodeException.
                throw new IllegalStateException("required tag " + tag + " is missing");
            }
            return null;
        }
        return checkType(f, type);
    }

    private static int[] checkType(int[] f, int type) {
        // Types must match exactly here; the JCE runtime also reads an int field written in a
        // narrower integer form.
        if (f[1] != type) {
            throw new IllegalArgumentException("tag " + f[0] + " has type " + f[1] + ", expected " + type);
        }
        return f;
    }

    private Object value(Object prototype, int[] f) {
        switch (f[1]) {
            case JceOutputStream.BYTE:
                return data[f[2]];
            case JceOutputStream.BOOLEAN:
                return data[f[2]] != 0;
            case JceOutputStream.INT:
                return payload(f).getInt();
            case JceOutputStream.LONG:
                return payload(f).getLong();
            case JceOutputStream.STRING:
                return new String(data, f[2], f[3], StandardCharsets.UTF_8);
            case JceOutputStream.BYTES: {
                byte[] b = new byte[f[3]];
                System.arraycopy(data, f[2], b, 0, b.length);
                return b;
            }
            case JceOutputStream.STRUCT: {
                JceStruct s;
                try {
                    s = (JceStruct) prototype.getClass().getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make a " + prototype.getClass().getName(), e);
                }
                s.readFrom(new JceInputStream(data, f[2], f[3]));
                return s;
            }
            case JceOutputStream.LIST: {
                Collection<?> p = (Collection<?>) prototype;
                Object elementPrototype = p.isEmpty() ? null : p.iterator().next();
                List<int[]> items = body(f, 1);
                List<Object> list = new ArrayList<>();
                for (int[] item : items) {
                    list.add(element(elementPrototype, item, 0, "list"));
                }
                return list;
            }
            default: {
                Map<?, ?> p = (Map<?, ?>) prototype;
                Map.Entry<?, ?> entryPrototype = p.isEmpty() ? null : p.entrySet().iterator().next();
                List<int[]> items = body(f, 2);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < items.size(); i += 2) {
                    map.put(element(entryPrototype == null ? null : entryPrototype.getKey(), items.get(i), 0, "map key"),
                            element(entryPrototype == null ? null : entryPrototype.getValue(), items.get(i + 1), 1, "map value"));
                }
                return map;
            }
        }
    }

    /** The fields of a list or map body: count * perItem of them after the count. */
    private List<int[]> body(int[] f, int perItem) {
        if (f[3] < 4) {
            throw new IllegalArgumentException("truncated count of tag " + f[0]);
        }
        int count = payload(f).getInt();
        List<int[]> items = scan(data, f[2] + 4, f[3] - 4);
        if (count < 0 || (long) count * perItem != items.size()) {
            throw new IllegalArgumentException("tag " + f[0] + " holds " + items.size() + " fields for " + count + " items");
        }
        return items;
    }

    private Object element(Object prototype, int[] item, int tag, String what) {
        if (prototype == null) {
            throw new IllegalArgumentException("the " + what + " prototype is missing, so its type is unknown");
        }
        if (item[0] != tag) {
            throw new IllegalArgumentException(what + " has tag " + item[0] + ", expected " + tag);
        }
        return value(prototype, checkType(item, JceOutputStream.typeOf(prototype)));
    }

    private ByteBuffer payload(int[] f) {
        return ByteBuffer.wrap(data, f[2], f[3]);
    }
}
