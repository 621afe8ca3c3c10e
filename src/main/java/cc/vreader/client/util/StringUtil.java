/*
 * Normalizes title text so TextView wraps it evenly. ToDBC widens ASCII characters to full width,
 * and stringFilter swaps or drops certain CJK brackets. Both return an empty string for null.
 */
package cc.vreader.client.util;

/**
 * 标题文字处理，使TextView换行整齐
 */
public class StringUtil {

	/**
	 * 半角字符转为全角
	 */
	public static String ToDBC(String input) {
		if (input == null) {
			return "";
		}
		char[] _chars = input.toCharArray();
		for (int i = 0; i < _chars.length; i++) {
			if (_chars[i] == ' ') {
				_chars[i] = '\u3000';
			} else if (_chars[i] > 32 && _chars[i] < 127) {
				// For example, '!' (33) + 65248 = 65281, its full-width form. Code 127 and above
				// is left unchanged.
				_chars[i] = (char) (_chars[i] + 65248);
			}
		}
		return new String(_chars);
	}

	/**
	 * 替换中文方括号和感叹号，去掉其他特殊符号
	 */
	public static String stringFilter(String str) {
		if (str == null) {
			return "";
		}
		return str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("[『』]", "").trim();
	}
}
