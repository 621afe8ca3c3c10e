/*
 * Regex source strings for pulling src and onclick values and img attributes out of HTML;
 * HtmlImgUtil compiles GET_ONCLICK_REGEX, whose group 1 is the value.
 */
package cc.vreader.client.util.regex;

public class RegExUtil {
	/**
	 * 匹配src
	 */
	public static final String GET_SRC_REGEX = "src=\"?(.*?)(\"|>|\\s+)";
	/**
	 * 匹配<img>中的属性
	 */
	public static final String GET_IMG_REGEX = "<\\s*img\\s+([^>]*)\\s*>";
	/**
	 * 匹配<img>中src数据
	 */
	public static final String GET_IMG_REGEX2 = "<img.*src=(.*?)[^>]*?>";
	/**
	 * 匹配onclick事件触发的动作语句
	 */
	public static final String GET_ONCLICK_REGEX = "onclick=\"?(.*?)(\"|>|\\s+)";

}
