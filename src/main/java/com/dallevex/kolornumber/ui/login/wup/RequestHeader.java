/*
 * Holds the common header that the request structs place at tag 0: an int uri, version, context
 * and appId strings, and an int bypass. It encodes these as five JCE fields at tags 0 to 4. Unlike
 * the request bodies, it has no nested structs and so needs no static templates.
 */
package com.dallevex.kolornumber.ui.login.wup;

public final class RequestHeader extends com.duowan.taf.jce.JceStruct implements Cloneable {

    public int uri = 0;
    public String version = "";
    public String context = "";
    public String appId = "";
    public int bypass = 0;

    public RequestHeader() {
    }

    public RequestHeader(int uri, String version, String context, String appId, int bypass) {
        this.uri = uri;
        this.version = version;
        this.context = context;
        this.appId = appId;
        this.bypass = bypass;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RequestHeader t = (RequestHeader) o;
        // The ints are compared with JceUtil.equalsInt and the strings with
        // JceUtil.equalsNullSafe; all five comparisons must hold.
        return com.duowan.taf.jce.JceUtil.equalsInt(uri, t.uri)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(version, t.version)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(context, t.context)
                && com.duowan.taf.jce.JceUtil.equalsNullSafe(appId, t.appId)
                && com.duowan.taf.jce.JceUtil.equalsInt(bypass, t.bypass);
    }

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
     * Writes all five fields in tag order with no null checks, unlike the optional strings in the
     * request bodies.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        _os.write(uri, 0);
        _os.write(version, 1);
        _os.write(context, 2);
        _os.write(appId, 3);
        _os.write(bypass, 4);
    }

    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        // The current value of uri is passed as the first argument and the result is cast back to
        // int. Tags 0 to 3 are read as required, and bypass at tag 4 is read as optional.
        uri = (int) _is.read(uri, 0, true);
        version = _is.readString(1, true);
        context = _is.readString(2, true);
        appId = _is.readString(3, true);
        bypass = (int) _is.read(bypass, 4, false);
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(uri, "uri");
        _ds.display(version, "version");
        _ds.display(context, "context");
        _ds.display(appId, "appId");
        _ds.display(bypass, "bypass");
    }

    public String className() {
        return "wup.RequestHeader";
    }

    public String fullClassName() {
        return "com.dallevex.kolornumber.ui.login.wup.RequestHeader";
    }
}
