/*
 * Escapes a string one char at a time by the rule in the class comment. A null input gives an
 * empty string.
 */
package cc.vreader.client.util.encrypt;

/**
 * 与JavaScript的escape()相同的编码：字母数字和@*_+-./不变，其余为%XX或%uXXXX
 */
public class EscapeUnescape {

	public static String escape(String src) {
		if (src == null) {
			return "";
		}
		// Six chars per input char covers the longest output, %uXXXX.
		StringBuilder _sb = new StringBuilder(src.length() * 6);
		for (char c : src.toCharArray()) {
			if (Character.isLetterOrDigit(c) && c < 128 || "@*_+-./".indexOf(c) >= 0) {
				_sb.append(c);
			} else if (c < 256) {
				// For example, a space becomes %20 and é (U+00E9) becomes %E9. Code 256 and above,
				// such as U+4E2D, becomes %u4E2D.
				_sb.append(String.format("%%%02X", (int) c));
			} else {
				_sb.append(String.format("%%u%04X", (int) c));
			}
		}
		return _sb.toString();
	}
}
