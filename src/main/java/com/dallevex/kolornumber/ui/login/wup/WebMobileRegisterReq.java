/*
 * Holds a registration request: request header, protocol and device structs, plus mobile,
 * password, SMS code and session strings, mapped to JCE tags 0 to 6. readFrom requires header,
 * protoInfo and mobile (tags 0, 1 and 3). writeTo emits exactly those three without null checks
 * and skips the other fields when null. The static cache_ structs are created on the first read
 * and shared by all instances as type samples for the reader.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebMobileRegisterReq extends JceStruct implements Cloneable
{
	static RequestHeader cache_header;
	public RequestHeader header = null;
	static ProtoInfo cache_protoInfo;
	public ProtoInfo protoInfo = null;
	static DeviceInfo cache_deviceInfo;
	public DeviceInfo deviceInfo = null;
	public String mobile = "";
	public String password = "";
	public String smsCode = "";
	/**
	 * The response struct WebMobileRegisterResp carries a sessionData string too, at tag 2 rather
	 * than tag 6.
	 */
	public String sessionData = "";

	public WebMobileRegisterReq()
	{
	}
	public WebMobileRegisterReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, String smsCode, String sessionData) {
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.mobile = mobile;
		this.password = password;
		this.smsCode = smsCode;
		this.sessionData = sessionData;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.header, "header");
		displayer.display(this.protoInfo, "protoInfo");
		displayer.display(this.deviceInfo, "deviceInfo");
		displayer.display(this.mobile, "mobile");
		displayer.display(this.password, "password");
		displayer.display(this.smsCode, "smsCode");
		displayer.display(this.sessionData, "sessionData");
	}
 /**
  * Compares all seven fields with JceUtil's null-safe check, in declaration order.
  */
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebMobileRegisterReq req = (WebMobileRegisterReq)other;
 return (JceUtil.equalsNullSafe(this.header, req.header)) &&
   (JceUtil.equalsNullSafe(this.protoInfo, req.protoInfo)) && 
   (JceUtil.equalsNullSafe(this.deviceInfo, req.deviceInfo)) && 
   (JceUtil.equalsNullSafe(this.mobile, req.mobile)) && 
   (JceUtil.equalsNullSafe(this.password, req.password)) && 
   (JceUtil.equalsNullSafe(this.smsCode, req.smsCode)) && (
   JceUtil.equalsNullSafe(this.sessionData, req.sessionData));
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
 // protoInfo is written without a null check, unlike deviceInfo, in line with the required flag
 // readFrom uses for tag 1.
 out.write(this.protoInfo, 1);
 if (this.deviceInfo != null) {
 out.write(this.deviceInfo, 2); }
 // mobile is required on read, so it is written unconditionally. password, smsCode and sessionData
 // are optional and are left out when null.
 out.write(this.mobile, 3);
 if (this.password != null) {
 out.write(this.password, 4); }
 if (this.smsCode != null) {
 out.write(this.smsCode, 5); }
 if (this.sessionData != null) {
 out.write(this.sessionData, 6); }
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new RequestHeader();
 this.header = ((RequestHeader)in.read(cache_header, 0, true));

 if (cache_protoInfo == null)
 cache_protoInfo = new ProtoInfo();
 this.protoInfo = ((ProtoInfo)in.read(cache_protoInfo, 1, true));

 if (cache_deviceInfo == null)
 cache_deviceInfo = new DeviceInfo();
 this.deviceInfo = ((DeviceInfo)in.read(cache_deviceInfo, 2, false));

 // Tag 3 is the only required string. Tags 4 to 6 may be absent from the message.
 this.mobile = in.readString(3, true);
 this.password = in.readString(4, false);
 this.smsCode = in.readString(5, false);
 this.sessionData = in.readString(6, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebMobileRegisterReq";
 }
 public String className() {
 return "wup.WebMobileRegisterReq";
  }
}
