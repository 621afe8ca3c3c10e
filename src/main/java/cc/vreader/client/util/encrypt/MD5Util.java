/*
 * Hashes a string (encoded as UTF-8) or raw bytes with MD5 and writes the 16-byte digest as 32
 * lowercase hex digits. Failures are printed, and the result is then an empty or partial string.
 */
package cc.vreader.client.util.encrypt;

import java.security.MessageDigest;

/**
 * MD5，32位小写十六进制
 */
public class MD5Util {

	public static String getMD5String(String s) {
		try {
			return getMD5String(s.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getMD5String(byte[] bytes) {
		StringBuilder _sb = new StringBuilder();
		try {
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
				// The & 0xff stops negative bytes from sign-extending, so byte -1 prints as ff,
				// not ffffffff.
				_sb.append(String.format("%02x", b & 0xff));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _sb.toString();
	}
}
