/*
 * Builds addresses by putting an int id between a fixed base and extension, so no escaping is
 * needed.
 */
package cc.vreader.client.model;

/**
 * 拼接的网页和图片地址
 */
public class HttpUrls {

	/**
	 * 文章的分享页面
	 */
	public static String getNewsShareUrl(int articleId) {
		return "http://api.news.example/share/" + articleId + ".html";
	}

	/**
	 * 用户头像
	 */
	public static String getUserIconUrl(int userId) {
		return "http://passport.news.example/avatar/" + userId + ".png";
	}
}
