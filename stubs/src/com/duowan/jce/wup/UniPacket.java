// Stand-in for the JCE/TAF runtime's WUP packet, which is not served by any registry: a servant
// name, a function name and named structs, encoded with com.duowan.taf.jce.
package com.duowan.jce.wup;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Encoded as tag 0 servant name, tag 1 function name, tag 2 a map of value name to the value's
 * bytes (the struct written at tag 0). Values are JceStructs.
 */
public class UniPacket {
    private String servantName = "";
    private String functionName = "";
    private Map<String, byte[]> values = new HashMap<>();

    /** Starts the packet afresh: empty names and no values. Callers call it first. */
    public void reset() {
        servantName = "";
        functionName = "";
        values = new HashMap<>();
    }

    /** Sets the servant name. */
    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    /** Sets the function name. */
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /** Puts a struct under a name. */
    public <T> void put(String name, T value) {
        // Only structs here; the real UniPacket also takes strings, numbers, lists and maps.
        if (!(value instanceof JceStruct)) {
            throw new IllegalArgumentException("value " + name + " is not a JceStruct");
        }
        JceOutputStream os = new JceOutputStream();
        os.write((JceStruct) value, 0);
        values.put(name, os.toByteArray());
    }

    /** Gets the struct put under a name, as a new struct of the prototype's class; null if absent. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T prototype) {
        if (!(prototype instanceof JceStruct)) {
            throw new IllegalArgumentException("prototype for " + name + " is not a JceStruct");
        }
        byte[] bytes = values.get(name);
        return bytes == null ? null : (T) new JceInputStream(bytes).read((JceStruct) prototype, 0, true);
    }

    /** Encodes the packet. */
    public byte[] encode() {
        // A layout of this stub's own, with no version, request id or length prefix, so real TAF
        // peers can't read it.
        JceOutputStream os = new JceOutputStream();
        os.write(servantName, 0);
        os.write(functionName, 1);
        os.write(values, 2);
        return os.toByteArray();
    }

    /** Decodes a packet made by encode(), replacing names and values; bad data throws IllegalArgumentException or IllegalStateException. */
    @SuppressWarnings("unchecked")
    public void decode(byte[] data) {
        JceInputStream is = new JceInputStream(data);
        Map<String, byte[]> prototype = new HashMap<>();
        prototype.put("", new byte[0]);
        String servant = is.readString(0, true);
        String function = is.readString(1, true);
        values = (Map<String, byte[]>) is.read((Object) prototype, 2, true);
        servantName = servant;
        functionName = function;
    }
}
