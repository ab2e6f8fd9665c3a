/*
 * Holds a response header at tag 0 and optional AppLoginData at tag 1, encoded as a JCE struct.
 * readFrom fills both fields from a stream, using lazily created static sample objects shared by
 * every instance. writeTo emits the fields in tag order and leaves out loginData when it is null.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ThirdBindMobileResp extends JceStruct implements Cloneable
{
	/**
	 * Shared type sample for tag 0, built on the first readFrom and reused afterwards.
	 */
	static ResponseHeader cache_header;
	public ResponseHeader header = null;
	static AppLoginData cache_loginData;
	public AppLoginData loginData = null;

	public ThirdBindMobileResp()
	{
	}
	public ThirdBindMobileResp(ResponseHeader header, AppLoginData loginData) {
		this.header = header;
		this.loginData = loginData;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.header, "header");
		displayer.display(this.loginData, "loginData");
	}
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 ThirdBindMobileResp resp = (ThirdBindMobileResp)other;
 return (JceUtil.equalsNullSafe(this.header, resp.header)) && (
   JceUtil.equalsNullSafe(this.loginData, resp.loginData));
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
 // loginData is optional on both sides: it is omitted here when null and read below with the
 // required flag off.
 if (this.loginData != null) {
 out.write(this.loginData, 1); }
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new ResponseHeader();
 // The reader is told tag 0 is required, while tag 1 below is optional.
 this.header = ((ResponseHeader)in.read(cache_header, 0, true));

if (cache_loginData == null)
 cache_loginData = new AppLoginData();
 this.loginData = ((AppLoginData)in.read(cache_loginData, 1, false));
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.ThirdBindMobileResp";
 }
 public String className() {
 return "wup.ThirdBindMobileResp";
  }
}
