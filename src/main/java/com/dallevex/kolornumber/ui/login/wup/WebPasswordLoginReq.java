package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Tags: header 0, protoInfo 1, deviceInfo 2, user 3, password 4, needCookie 5; all but deviceInfo
 * and needCookie are required on read.
 */
public final class WebPasswordLoginReq extends JceStruct implements Cloneable
{
	static RequestHeader cache_header;
	public RequestHeader header = null;
	static ProtoInfo cache_protoInfo;
	public ProtoInfo protoInfo = null;
	static DeviceInfo cache_deviceInfo;
	public DeviceInfo deviceInfo = null;
	public String user = "";
	/**
	 * Included in display output, so logging this object with display prints the password.
	 */
	public String password = "";
	/**
	 * Defaults to true and stays so when tag 5 is absent on read.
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
		displayer.a(this.header, "header");
		displayer.a(this.protoInfo, "protoInfo");
		displayer.a(this.deviceInfo, "deviceInfo");
		displayer.a(this.user, "user");
		displayer.a(this.password, "password");
		displayer.a(this.needCookie, "needCookie");
	}
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebPasswordLoginReq req = (WebPasswordLoginReq)other;
 return (JceUtil.a(this.header, req.header)) &&
   (JceUtil.a(this.protoInfo, req.protoInfo)) && 
   (JceUtil.a(this.deviceInfo, req.deviceInfo)) && 
   (JceUtil.a(this.user, req.user)) && 
   (JceUtil.a(this.password, req.password)) && (
   JceUtil.a(this.needCookie, req.needCookie));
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
 out.a(this.protoInfo, 1);
 if (this.deviceInfo != null) {
 out.a(this.deviceInfo, 2); }
 out.a(this.user, 3);
 // Written without a null check because readFrom marks tag 4 required, so password must be set
 // before writeTo.
 out.a(this.password, 4);
 out.a(this.needCookie, 5);
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new RequestHeader();
 this.header = ((RequestHeader)in.a(cache_header, 0, true));

if (cache_protoInfo == null)
 cache_protoInfo = new ProtoInfo();
 this.protoInfo = ((ProtoInfo)in.a(cache_protoInfo, 1, true));

if (cache_deviceInfo == null)
 cache_deviceInfo = new DeviceInfo();
 this.deviceInfo = ((DeviceInfo)in.a(cache_deviceInfo, 2, false));

this.user = in.a(3, true);
// Required here, unlike the optional password in WebMobileRegisterReq.
this.password = in.a(4, true);
this.needCookie = in.a(this.needCookie, 5, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebPasswordLoginReq";
 }
 public String className() {
 return "wup.WebPasswordLoginReq";
  }
}
