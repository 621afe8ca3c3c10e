/*
 * Pulls image addresses out of HTML by reading the onclick handlers of img tags; the instance
 * method runs the static extraction through an ImgUrlTask and reports back through the
 * GetImgURLList callback.
 */
package cc.vreader.client.util.regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlImgUtil {
	/**
	 * Set before the task starts; ImgUrlTask reads it and imgUrlList directly.
	 */
	GetImgURLList callback;
	List<String> imgUrlList;

	/***
	 * 在后台任务中提取图片地址，成功后回调
	 *
	 * @param html
	 * @param cb
	 */
	public void getImgURL(String html, GetImgURLList cb) {
		this.callback = cb;
		new ImgUrlTask(this).execute(new String[]{html});
	}

	/**
	 * 从html文本中获取图片的URL地址 该函数增加方法，通过去除javascript:window.news.setImages('" +
	 * "')过滤图片地址"<img.*src=(.*?)[^>]*?>"
	 */
	public static List<String> getImgURL(String html) {
		String regex;
		String str = "";
		List<String> pics = new ArrayList<String>();
		regex = "<img.*src=(.*?)[^>]*?>";
		Matcher matcherHTML = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
				.matcher(html);
		while (matcherHTML.find()) {
			str += "," + matcherHTML.group();
			Matcher matcher = Pattern.compile(RegExUtil.GET_ONCLICK_REGEX)
					.matcher(matcherHTML.group());
			while (matcher.find()) {
				if (matcher.group(1).contains(".setImages")) {
					// Only onclick values containing ".setImages" are kept:
					// onclick="javascript:window.news.setImages('a.jpg')" loses the call around
					// its argument and adds "a.jpg".
					pics.add(matcher.group(1)
							.replace("javascript:window.news.setImages('", "")
							.replace("')", ""));
				}
			}
		}

		return pics;
	}

	public interface GetImgURLList {
		void onSuccess(List<String> imgUrls);
	}

}
