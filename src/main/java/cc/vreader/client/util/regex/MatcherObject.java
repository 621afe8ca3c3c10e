/*
 * Tests whether a string holds only digits in four ways, and whether it contains one fixed
 * literal. Every digit test returns true for an empty string and throws on null.
 */
package cc.vreader.client.util.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherObject {
	/**
	 * 正则表达式判断字符串是否为数字
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("\\d*");
		return pattern.matcher(str).matches();
	}

	public static boolean isNumeric0(String str) {
		for (int index = str.length();
			 --index >= 0; ) {
			char ch = str.charAt(index);
			// 48 to 57 are the char codes of '0' to '9'.
			if (ch < 48 || ch > 57) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 采用正则表达式的方式来匹配字符串是否为数字
	 */
	public static boolean isNumeric1(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	public static boolean isNumeric2(String str) {
		for (int index = str.length();
			 --index >= 0; ) {
			// Character.isDigit also accepts non-ASCII decimal digits, which the other three tests
			// reject.
			if ((false == Character.isDigit(str.charAt(index)))) {
				return false;
			}
		}
		return true;
	}

	public static boolean MatcherStringChar(String str) {
		Pattern pattern = Pattern.compile("正在加载");
		Matcher matcher = pattern.matcher(str);
		return matcher.find();
	}
}
