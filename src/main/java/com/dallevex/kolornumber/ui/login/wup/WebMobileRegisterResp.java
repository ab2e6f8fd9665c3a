/*
 * Holds a registration reply: a required response header at tag 0, optional WebLoginData at tag 1
 * and an optional session string at tag 2, encoded as a JCE struct. writeTo omits loginData and
 * sessionData when they are null. readFrom decodes them with the required flag off, using lazily
 * created static samples shared by every instance.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebMobileRegisterResp extends JceStruct implements Cloneable
{
	static ResponseHeader cache_header;
	public ResponseHeader header = null;
	static WebLoginData cache_loginData;
	public WebLoginData loginData = null;
	/**
	 * Starts as an empty string, so writeTo emits tag 2 by default and drops it only when it is
	 * set to null.
	 */
	public String sessionData = "";

	public WebMobileRegisterResp()
	{
	}
	public WebMobileRegisterResp(ResponseHeader header, WebLoginData loginData, String sessionData) {
		this.header = header;
		this.loginData = loginData;
		this.sessionData = sessionData;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.header, "header");
		displayer.display(this.loginData, "loginData");
		displayer.display(this.sessionData, "sessionData");
	}
 /**
  * Compares header, loginData and sessionData with JceUtil's null-safe check.
  */
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebMobileRegisterResp resp = (WebMobileRegisterResp)other;
 return (JceUtil.equalsNullSafe(this.header, resp.header)) &&
   (JceUtil.equalsNullSafe(this.loginData, resp.loginData)) && (
   JceUtil.equalsNullSafe(this.sessionData, resp.sessionData));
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
 if (this.loginData != null) {
 out.write(this.loginData, 1); }
 if (this.sessionData != null) {
 out.write(this.sessionData, 2); }
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new ResponseHeader();
 // Tag 0 is read as required, while tags 1 and 2 below are optional.
 this.header = ((ResponseHeader)in.read(cache_header, 0, true));

 if (cache_loginData == null)
 cache_loginData = new WebLoginData();
 // The shared WebLoginData sample tells the reader which struct type to build for tag 1.
 this.loginData = ((WebLoginData)in.read(cache_loginData, 1, false));

 this.sessionData = in.readString(2, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebMobileRegisterResp";
 }
 public String className() {
 return "wup.WebMobileRegisterResp";
  }
}
