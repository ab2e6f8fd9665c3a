/*
 * Holds account data embedded as loginData in the registration and password login responses below.
 * It has numeric ids, a passport string, masked contact strings, a cookie struct, status values
 * and a string-to-string parameter map, each bound to a fixed JCE tag from 0 to 11. writeTo emits
 * the fields in tag order and skips reference fields that are null. readFrom requires only uid and
 * hyid and treats the rest as optional. The static cookie and map samples are created on the first
 * read and shared by all instances.
 */
package com.dallevex.kolornumber.ui.login.wup;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class WebLoginData extends JceStruct implements Cloneable
{
	/**
	 * uid and hyid are the only tags readFrom marks as required, and writeTo writes both without
	 * any condition.
	 */
	public long uid = 0L;
	public long hyid = 0L;
	/**
	 * The string fields start as empty strings rather than null, so writeTo emits them unless a
	 * caller sets them to null.
	 */
	public String passport = "";
	static Cookie cache_cookie;
	public Cookie cookie = null;
	public String mobileMask = "";
	public String emailMask = "";
	public long timestamp = 0L;
	public long subUid = 0L;
	public long status = 0L;
	public int regOrigin = 0;
	/**
	 * Built lazily in readFrom and shared by every instance. Its contents are never serialized;
	 * only its key and value types matter to the reader.
	 */
	static Map<String, String> cache_thirdParams;
	public Map<String, String> thirdParams = null;
	public long hyOpenId = 0L;

	public WebLoginData()
	{
	}
	public WebLoginData(long uid, long hyid, String passport, Cookie cookie, String mobileMask, String emailMask, long timestamp, long subUid, long status, int regOrigin, Map<String, String> thirdParams, long hyOpenId) {
		this.uid = uid;
		this.hyid = hyid;
		this.passport = passport;
		this.cookie = cookie;
		this.mobileMask = mobileMask;
		this.emailMask = emailMask;
		this.timestamp = timestamp;
		this.subUid = subUid;
		this.status = status;
		this.regOrigin = regOrigin;
		this.thirdParams = thirdParams;
		this.hyOpenId = hyOpenId;
	}



	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.uid, "uid");
		displayer.display(this.hyid, "hyid");
		displayer.display(this.passport, "passport");
		displayer.display(this.cookie, "cookie");
		displayer.display(this.mobileMask, "mobileMask");
		displayer.display(this.emailMask, "emailMask");
		displayer.display(this.timestamp, "timestamp");
		displayer.display(this.subUid, "subUid");
		displayer.display(this.status, "status");
		displayer.display(this.regOrigin, "regOrigin");
		displayer.display(this.thirdParams, "thirdParams");
		displayer.display(this.hyOpenId, "hyOpenId");
	}
 /**
  * Compares all twelve fields: primitives by value and reference fields through JceUtil's
  * null-safe check.
  */
 public boolean equals(Object other) { if (this == other) return true; if (other == null) return false; if (getClass() != other.getClass()) return false;
 WebLoginData data = (WebLoginData)other;
 return (JceUtil.equalsLong(this.uid, data.uid)) &&
   (JceUtil.equalsLong(this.hyid, data.hyid)) && 
   (JceUtil.equalsNullSafe(this.passport, data.passport)) && 
   (JceUtil.equalsNullSafe(this.cookie, data.cookie)) && 
   (JceUtil.equalsNullSafe(this.mobileMask, data.mobileMask)) && 
   (JceUtil.equalsNullSafe(this.emailMask, data.emailMask)) && 
   (JceUtil.equalsLong(this.timestamp, data.timestamp)) && 
   (JceUtil.equalsLong(this.subUid, data.subUid)) && 
   (JceUtil.equalsLong(this.status, data.status)) && 
   (JceUtil.equalsInt(this.regOrigin, data.regOrigin)) && 
   (JceUtil.equalsNullSafe(this.thirdParams, data.thirdParams)) && (
   JceUtil.equalsLong(this.hyOpenId, data.hyOpenId));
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
 // Primitive fields have no null case, so they are written unconditionally. Their tags must stay
 // in step with readFrom for a peer to decode them.
 out.write(this.uid, 0);
 out.write(this.hyid, 1);
 if (this.passport != null) {
 out.write(this.passport, 2); }
 if (this.cookie != null) {
 out.write(this.cookie, 3); }
 if (this.mobileMask != null) {
 out.write(this.mobileMask, 4); }
 if (this.emailMask != null) {
 out.write(this.emailMask, 5); }
 out.write(this.timestamp, 6);
 out.write(this.subUid, 7);
 out.write(this.status, 8);
 out.write(this.regOrigin, 9);
 if (this.thirdParams != null) {
 out.write(this.thirdParams, 10); }
 out.write(this.hyOpenId, 11);
 }

 public void readFrom(JceInputStream in) { this.uid = in.read(this.uid, 0, true);
 this.hyid = in.read(this.hyid, 1, true);
 // Strings are read by tag alone with no default passed, unlike the primitive reads around them.
 this.passport = in.readString(2, false);
 if (cache_cookie == null)
 cache_cookie = new Cookie();
 this.cookie = ((Cookie)in.read(cache_cookie, 3, false));
 this.mobileMask = in.readString(4, false);
 this.emailMask = in.readString(5, false);
 // Primitive reads pass the current field as the default, so an optional tag missing from the
 // message leaves the field unchanged. For example, on a new object with no tag 8, status stays 0.
 this.timestamp = in.read(this.timestamp, 6, false);
 this.subUid = in.read(this.subUid, 7, false);
 this.status = in.read(this.status, 8, false);
 this.regOrigin = in.read(this.regOrigin, 9, false);
 if (cache_thirdParams == null)
 {
 // The sample entry tells the reader the map's key and value types.
 cache_thirdParams = new HashMap();
 cache_thirdParams.put("", ""); }
 // The map is decoded with the shared sample as its type guide and cast to Map. Tag 10 is
 // optional, matching writeTo, which omits it when thirdParams is null.
 this.thirdParams = ((Map)in.read((Object) cache_thirdParams, 10, false));
 this.hyOpenId = in.read(this.hyOpenId, 11, false);
 }
 public String fullClassName() {
 return "com.dallevex.kolornumber.ui.login.wup.WebLoginData";
 }
 public String className() {
 return "wup.WebLoginData";
  }
}
