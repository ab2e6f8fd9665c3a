/*
 * Static equality helpers and a ByteBuffer-to-array copy, plus tables giving the uppercase hex
 * digits of each byte value.
 */
package com.duowan.taf.jce;

import java.nio.ByteBuffer;

public final class JceUtil {
	public static boolean equalsNullSafe(Object obj1, Object obj2) {
		// Two nulls are equal and a null never equals a non-null; otherwise obj1.equals decides.
		if (obj1 == null) {
			return obj1 == obj2;
		} else {
			return obj1.equals(obj2);
		}
	}
	
	public static byte[] toByteArray(ByteBuffer buffer) {
		// Copies bytes from 0 up to position out of the backing array, so the buffer must be
		// array-backed; position 5 yields 5 bytes.
		byte[] retBuffer = new byte[buffer.position()];
		System.arraycopy(buffer.array(), 0, retBuffer, 0, retBuffer.length);
		return retBuffer;
	}

	public static boolean equalsByte(byte obj1, byte obj2) {
		return obj1 == obj2;
	}

	public static boolean equalsInt(int obj1, int obj2) {
		return obj1 == obj2;
	}

	public static boolean equalsLong(long obj1, long obj2) {
		return obj1 == obj2;
	}

	public static boolean equalsBoolean(boolean obj1, boolean obj2) {
		return obj1 == obj2;
	}	

	/** Byte arrays compare by content (equalsNullSafe would compare them by identity). */
	public static boolean equalsByteArray(byte[] obj1, byte[] obj2) {
		return java.util.Arrays.equals(obj1, obj2);
	}

	private static final byte[] hexHighChars;

	private static final byte[] hexLowChars;

	static {

		byte[] hexDecimals = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'A', 'B', 'C', 'D', 'E', 'F' };
		hexHighChars = new byte[256];
		hexLowChars = new byte[256];
		// For each byte value i, the high table holds the digit for i >>> 4 and the low table the
		// digit for i & 0xF; 0xAB gives 'A' and 'B'.
		for (int i = 0; i < 256; i++) {
			hexHighChars[i] = hexDecimals[(i >>> 4)];
			hexLowChars[i] = hexDecimals[(i & 0xF)];
		}

	}

}
