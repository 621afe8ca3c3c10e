/*
 * Inverts every bit of each char, so applying it twice restores the input; null passes straight
 * through.
 */
package cc.vreader.client.util.encrypt;

/**
 * 按位取反，两次计算还原原文
 */
public class NonBitUtil {

	public static String nonBitComputing(String s) {
		if (s == null) {
			return null;
		}
		char[] _chars = s.toCharArray();
		for (int i = 0; i < _chars.length; i++) {
			// ~ works on int, and the char cast keeps only the low 16 bits, so 'A' (0x0041)
			// becomes 0xFFBE.
			_chars[i] = (char) ~_chars[i];
		}
		return new String(_chars);
	}
}
