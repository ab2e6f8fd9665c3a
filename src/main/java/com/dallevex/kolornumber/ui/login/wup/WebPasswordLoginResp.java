/*
 * Holds a response header at tag 0 and optional WebLoginData at tag 1, encoded as a JCE struct.
 * readFrom decodes both fields using lazily created static samples shared by all instances.
 * writeTo emits them in tag order and omits loginData when it is null.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WebPasswordLoginResp extends JceStruct implements Cloneable
{
	/**
	 * Type sample for tag 0, created on the first readFrom and then reused by every instance.
	 */
	static ResponseHeader cache_header;
	public ResponseHeader header = null;
	static WebLoginData cache_loginData;
	public WebLoginData loginData = null;

	public WebPasswordLoginResp()
	{
	}
	public WebPasswordLoginResp(ResponseHeader header, WebLoginData loginData) {
		this.header = header;
		this.loginData = loginData;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.header, "header");
		displayer.display(this.loginData, "loginData");
	}
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebPasswordLoginResp resp = (WebPasswordLoginResp)other;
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
 // loginData is skipped when null, matching the optional read of tag 1 in readFrom.
 if (this.loginData != null) {
 out.write(this.loginData, 1); }
 }


 public void readFrom(JceInputStream in) { if (cache_header == null)
 cache_header = new ResponseHeader();
 this.header = ((ResponseHeader)in.read(cache_header, 0, true));

 if (cache_loginData == null)
 cache_loginData = new WebLoginData();
 // The header above is read as required, and tag 1 is optional.
 this.loginData = ((WebLoginData)in.read(cache_loginData, 1, false));
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebPasswordLoginResp";
 }
 public String className() {
 return "wup.WebPasswordLoginResp";
  }
}
