// Stand-in for the JCE/TAF runtime, which is not served by any registry: prints a struct's fields
// for logs and toString.
package com.duowan.taf.jce;

import java.util.Collection;
import java.util.Map;

/**
 * Appends one line per field, "name: value", indented two spaces per level; nested structs,
 * lists and maps print their contents one level deeper. Byte arrays print as hex.
 */
public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public void display(JceStruct value, String name) {
        any(value, name);
    }

    public void display(String value, String name) {
        any(value, name);
    }

    public void display(int value, String name) {
        any(value, name);
    }

    public void display(long value, String name) {
        any(value, name);
    }

    public void display(boolean value, String name) {
        any(value, name);
    }

    public void display(byte value, String name) {
        any(value, name);
    }

    public void display(byte[] value, String name) {
        any(value, name);
    }

    public void display(Collection<?> value, String name) {
        any(value, name);
    }

    public void display(Map<?, ?> value, String name) {
        any(value, name);
    }

    private void any(Object value, String name) {
        for (int i = 0; i < level; i++) {
            sb.append("  ");
        }
        sb.append(name).append(": ");
        if (value instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) value).display(sb, level + 1);
            close('}');
        } else if (value instanceof Collection) {
            sb.append("[\n");
            JceDisplayer inner = new JceDisplayer(sb, level + 1);
            int i = 0;
            for (Object element : (Collection<?>) value) {
                inner.any(element, String.valueOf(i++));
            }
            close(']');
        } else if (value instanceof Map) {
            sb.append("{\n");
            JceDisplayer inner = new JceDisplayer(sb, level + 1);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                inner.any(entry.getValue(), String.valueOf(entry.getKey()));
            }
            close('}');
        } else if (value instanceof byte[]) {
            for (byte b : (byte[]) value) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            sb.append('\n');
        } else {
            sb.append(value).append('\n');
        }
    }

    private void close(char bracket) {
        for (int i = 0; i < level; i++) {
            sb.append("  ");
        }
        sb.append(bracket).append('\n');
    }
}
