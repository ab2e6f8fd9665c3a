package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Tags: header 0, protoInfo 1, deviceInfo 2, mobile 3, password 4, smsCode 5, sessionData 6; tags
 * 0, 1 and 3 are required on read.
 */
public final class WebMobileRegisterReq extends JceStruct implements Cloneable
{
	static RequestHeader cache_header;
	public RequestHeader header = null;
	static ProtoInfo cache_protoInfo;
	public ProtoInfo protoInfo = null;
	static DeviceInfo cache_deviceInfo;
	public DeviceInfo deviceInfo = null;
	public String mobile = "";
	/**
	 * Included in display output, so logging this object with display prints the password.
	 */
	public String password = "";
	public String smsCode = "";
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
		displayer.a(this.header, "header");
		displayer.a(this.protoInfo, "protoInfo");
		displayer.a(this.deviceInfo, "deviceInfo");
		displayer.a(this.mobile, "mobile");
		displayer.a(this.password, "password");
		displayer.a(this.smsCode, "smsCode");
		displayer.a(this.sessionData, "sessionData");
	}
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebMobileRegisterReq req = (WebMobileRegisterReq)other;
 return (JceUtil.a(this.header, req.header)) &&
   (JceUtil.a(this.protoInfo, req.protoInfo)) && 
   (JceUtil.a(this.deviceInfo, req.deviceInfo)) && 
   (JceUtil.a(this.mobile, req.mobile)) && 
   (JceUtil.a(this.password, req.password)) && 
   (JceUtil.a(this.smsCode, req.smsCode)) && (
   JceUtil.a(this.sessionData, req.sessionData));
 }
 // No key fields are defined, so the stack trace is reported and 0 is used.
 public int hashCode() {
 try { throw new Exception("Need define key first!"); } catch (Exception ex) {
 ex.printStackTrace(); }
 return 0;
 }

 public Object clone() {
 Object copy = null;
 try {
 // Shallow copy: header, protoInfo and deviceInfo are shared with the original.
 copy = super.clone();
 } catch (CloneNotSupportedException e) {
 }
 return copy;
 }

 public void writeTo(JceOutputStream out) {
 out.a(this.header, 0);
 // Written without a null check because readFrom requires tag 1.
 out.a(this.protoInfo, 1);
 if (this.deviceInfo != null) {
 out.a(this.deviceInfo, 2); }
 // Required tag 3; written unconditionally, so it must be set before writeTo.
 out.a(this.mobile, 3);
 if (this.password != null) {
 out.a(this.password, 4); }
 if (this.smsCode != null) {
 out.a(this.smsCode, 5); }
 if (this.sessionData != null) {
 out.a(this.sessionData, 6); }
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new RequestHeader();
 this.header = ((RequestHeader)in.a(cache_header, 0, true));

 if (cache_protoInfo == null)
 cache_protoInfo = new ProtoInfo();
 // Unlike ThirdBindMobileReq, protoInfo is required here.
 this.protoInfo = ((ProtoInfo)in.a(cache_protoInfo, 1, true));

 if (cache_deviceInfo == null)
 cache_deviceInfo = new DeviceInfo();
 this.deviceInfo = ((DeviceInfo)in.a(cache_deviceInfo, 2, false));

 this.mobile = in.a(3, true);
 this.password = in.a(4, false);
 this.smsCode = in.a(5, false);
 this.sessionData = in.a(6, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebMobileRegisterReq";
 }
 public String className() {
 return "wup.WebMobileRegisterReq";
  }
}
