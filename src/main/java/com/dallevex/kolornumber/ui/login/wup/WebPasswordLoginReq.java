/*
 * Holds a password login request: header, protocol and device structs, a user string, a password
 * and a cookie flag, bound to JCE tags 0 to 5. readFrom requires header, protoInfo, user and
 * password. writeTo writes those four without null checks and skips only deviceInfo when it is
 * null. The static cache_ structs are shared type samples created on the first read.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebPasswordLoginReq extends JceStruct implements Cloneable
{
	static RequestHeader cache_header;
	public RequestHeader header = null;
	static ProtoInfo cache_protoInfo;
	public ProtoInfo protoInfo = null;
	static DeviceInfo cache_deviceInfo;
	public DeviceInfo deviceInfo = null;
	public String user = "";
	public String password = "";
	/**
	 * Defaults to true. Because readFrom passes the current value as the default, a new request
	 * decoded from a message without tag 5 keeps true.
	 */
	public boolean needCookie = true;

	public WebPasswordLoginReq()
	{
	}
	public WebPasswordLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String user, String password, boolean needCookie) {
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.user = user;
		this.password = password;
		this.needCookie = needCookie;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.header, "header");
		displayer.display(this.protoInfo, "protoInfo");
		displayer.display(this.deviceInfo, "deviceInfo");
		displayer.display(this.user, "user");
		displayer.display(this.password, "password");
		displayer.display(this.needCookie, "needCookie");
	}
 /**
  * Compares all six fields, the objects and strings null-safely and needCookie by value.
  */
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebPasswordLoginReq req = (WebPasswordLoginReq)other;
 return (JceUtil.equalsNullSafe(this.header, req.header)) &&
   (JceUtil.equalsNullSafe(this.protoInfo, req.protoInfo)) && 
   (JceUtil.equalsNullSafe(this.deviceInfo, req.deviceInfo)) && 
   (JceUtil.equalsNullSafe(this.user, req.user)) && 
   (JceUtil.equalsNullSafe(this.password, req.password)) && (
   JceUtil.equalsBoolean(this.needCookie, req.needCookie));
 }
 // No key fields are defined, so the stack trace is reported and 0 is used.
 public int hashCode() {
 try { throw new Exception("Need define key first!"); } catch (Exception ex) {
 ex.printStackTrace(); }
 return 0;
 }

 /**
  * If CloneNotSupportedException is thrown it is swallowed, and null is returned.
  */
 public Object clone() {
 Object copy = null;
 try {
 copy = super.clone();
 } catch (CloneNotSupportedException e) {
 }
 return copy;
 }

 public void writeTo(JceOutputStream out) {
 out.write(this.header, 0);
 out.write(this.protoInfo, 1);
 if (this.deviceInfo != null) {
 out.write(this.deviceInfo, 2); }
 // user and password are read as required at tags 3 and 4, so both are written without a null
 // check.
 out.write(this.user, 3);
 out.write(this.password, 4);
 out.write(this.needCookie, 5);
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new RequestHeader();
 this.header = ((RequestHeader)in.read(cache_header, 0, true));

if (cache_protoInfo == null)
 cache_protoInfo = new ProtoInfo();
 this.protoInfo = ((ProtoInfo)in.read(cache_protoInfo, 1, true));

if (cache_deviceInfo == null)
 cache_deviceInfo = new DeviceInfo();
 // deviceInfo is the only optional struct here, which matches the null check in writeTo.
 this.deviceInfo = ((DeviceInfo)in.read(cache_deviceInfo, 2, false));

this.user = in.readString(3, true);
this.password = in.readString(4, true);
this.needCookie = in.read(this.needCookie, 5, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebPasswordLoginReq";
 }
 public String className() {
 return "wup.WebPasswordLoginReq";
  }
}
