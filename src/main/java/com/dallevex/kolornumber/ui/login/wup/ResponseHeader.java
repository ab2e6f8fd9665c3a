/*
 * Holds the common header that the response structs decode at tag 0: uri, version, context, an int
 * returnCode, message and description strings, and a long currentTime. writeTo and readFrom map
 * these to tags 0 through 6 in declaration order, and display prints them in the same order.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class ResponseHeader extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public int uri = 0;
    public String version = "";
    public String context = "";
    public int returnCode = 0;
    public String message = "";
    public String description = "";
    public long currentTime = 0;

    public ResponseHeader() {
    }

    public ResponseHeader(int uri, String version, String context, int returnCode, String message, String description, long currentTime) {
        this.uri = uri;
        this.version = version;
        this.context = context;
        this.returnCode = returnCode;
        this.message = message;
        this.description = description;
        this.currentTime = currentTime;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResponseHeader t = (ResponseHeader) o;
        // currentTime is compared as a long with equalsLong and the two ints with equalsInt; the
        // remaining strings go through equalsNullSafe.
        return com.duowan.taf.jce.JceUtil.equalsInt(uri, t.uri)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(version, t.version)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(context, t.context)
                && com.duowan.taf.jce.JceUtil.equalsInt(returnCode, t.returnCode)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(message, t.message)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(description, t.description)
                && com.duowan.taf.jce.JceUtil.equalsLong(currentTime, t.currentTime);
    }

    /**
     * Prints a stack trace and then returns 0 for every instance.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * uri, version, context and returnCode (tags 0 to 3) and currentTime (tag 6) are always
     * written; message and description at tags 4 and 5 are left out when null.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        _os.write(uri, 0);
        _os.write(version, 1);
        _os.write(context, 2);
        _os.write(returnCode, 3);
        if (null != message) {
            _os.write(message, 4);
        }
        if (null != description) {
            _os.write(description, 5);
        }
        // currentTime is already a long, so the cast changes nothing and the long overload of
        // write is used.
        _os.write((long) currentTime, 6);
    }

    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        uri = (int) _is.read(uri, 0, true);
        version = _is.readString(1, true);
        context = _is.readString(2, true);
        // returnCode is required like the first three tags, while tags 4 to 6 are optional. Each
        // numeric read passes the field's current value and casts the result back.
        returnCode = (int) _is.read(returnCode, 3, true);
        message = _is.readString(4, false);
        description = _is.readString(5, false);
        currentTime = (long) _is.read(currentTime, 6, false);
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(uri, "uri");
        _ds.display(version, "version");
        _ds.display(context, "context");
        _ds.display(returnCode, "returnCode");
        _ds.display(message, "message");
        _ds.display(description, "description");
        _ds.display(currentTime, "currentTime");
    }

    public String className() {
        return "wup.ResponseHeader";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.ResponseHeader";
    }
}
