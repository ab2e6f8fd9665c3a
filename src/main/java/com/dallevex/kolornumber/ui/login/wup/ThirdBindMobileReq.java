/*
 * Holds a request made of a request header, protocol data, device data, a user id and a cookie
 * flag, encoded as a JCE struct over tags 0 to 4. writeTo and readFrom must use the same tag for
 * each field so a peer can decode what the other side encodes. display, equals and clone cover the
 * same five fields. The static cache_ objects are shared by all instances and serve only as type
 * samples that readFrom hands to the stream reader.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ThirdBindMobileReq extends JceStruct implements Cloneable
{
	/**
	 * Created on the first readFrom and then reused by every instance as the sample that tells the
	 * reader which struct type to build for tag 0.
	 */
	static RequestHeader cache_header;
	public RequestHeader header = null;
	static ProtoInfo cache_protoInfo;
	public ProtoInfo protoInfo = null;
	static DeviceInfo cache_deviceInfo;
	public DeviceInfo deviceInfo = null;
	public long uid = 0L;
	/**
	 * Defaults to true. readFrom passes the current value in, so a message without tag 4 leaves a
	 * freshly constructed request at true.
	 */
	public boolean needCookie = true;

	public ThirdBindMobileReq()
	{
	}
	public ThirdBindMobileReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, boolean needCookie) {
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.uid = uid;
		this.needCookie = needCookie;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.header, "header");
		displayer.display(this.protoInfo, "protoInfo");
		displayer.display(this.deviceInfo, "deviceInfo");
		displayer.display(this.uid, "uid");
		displayer.display(this.needCookie, "needCookie");
	}
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 ThirdBindMobileReq req = (ThirdBindMobileReq)other;
 return (JceUtil.equalsNullSafe(this.header, req.header)) &&
   (JceUtil.equalsNullSafe(this.protoInfo, req.protoInfo)) && 
   (JceUtil.equalsNullSafe(this.deviceInfo, req.deviceInfo)) && 
   (JceUtil.equalsLong(this.uid, req.uid)) && (
   JceUtil.equalsBoolean(this.needCookie, req.needCookie));
 }
 // No key fields are defined, so the stack trace is reported and 0 is used.
 public int hashCode() {
 try { throw new Exception("Need define key first!"); } catch (Exception ex) {
 ex.printStackTrace(); }
 return 0;
 }

 /**
  * If CloneNotSupportedException is thrown it is swallowed, and null is returned instead of an
  * exception.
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
 // The header is written without a null check because readFrom reads tag 0 as required. protoInfo
 // and deviceInfo are skipped when null, so a null field is simply absent from the output.
 out.write(this.header, 0);
 if (this.protoInfo != null) {
 out.write(this.protoInfo, 1); }
 if (this.deviceInfo != null) {
 out.write(this.deviceInfo, 2); }
 out.write(this.uid, 3);
 out.write(this.needCookie, 4);
 }

 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new RequestHeader();
 this.header = ((RequestHeader)in.read(cache_header, 0, true));

if (cache_protoInfo == null)
 cache_protoInfo = new ProtoInfo();
 this.protoInfo = ((ProtoInfo)in.read(cache_protoInfo, 1, false));

if (cache_deviceInfo == null)
 cache_deviceInfo = new DeviceInfo();
 this.deviceInfo = ((DeviceInfo)in.read(cache_deviceInfo, 2, false));

// uid at tag 3 is read as required. The current value is passed only to select the long read.
this.uid = in.read(this.uid, 3, true);
this.needCookie = in.read(this.needCookie, 4, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.ThirdBindMobileReq";
 }
 public String className() {
 return "wup.ThirdBindMobileReq";
  }
}
