// Stand-in for the JCE/TAF runtime, which is not served by any registry: a small tagged binary
// format written for this app's sign-in structs (see JceOutputStream for the layout).
package com.duowan.taf.jce;

/**
 * Base of every wire struct: a struct writes its fields by tag, reads them back by tag, and
 * prints them for logs.
 */
public abstract class JceStruct {

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    public abstract void display(StringBuilder sb, int level);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
