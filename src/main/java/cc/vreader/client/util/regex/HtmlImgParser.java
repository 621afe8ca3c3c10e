/*
 * Rewrites the img tags of an HTML fragment so each shows a bundled placeholder while keeping its
 * remote and local addresses in extra attributes. The constructor keeps the HTML and sets up
 * WebImgFiles with the MD5 name generator; ResultContent parses it with Jsoup, records every
 * original src in imgUrls and returns the body's inner markup.
 */
package cc.vreader.client.util.regex;

import android.content.Context;

import cc.vreader.client.util.file.WebImgFiles;
import cc.vreader.client.util.file.naming.FileNameGeneratorType.FileNameGenerator;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * HtmlImgParser用来解析Html文本中的图片，然后返回替换处理后的Html文本
 */
public class HtmlImgParser {
	private String html;
	/**
	 * Appended to on every ResultContent call and never cleared, so a second call lists each image
	 * again.
	 */
	public List<String> imgUrls = new ArrayList<String>();
	WebImgFiles webImgFiles;

	/**
	 * 初始化图片处理工具类
	 *
	 * @param html
	 *            新闻内容html代码
	 */
	public HtmlImgParser(Context context, String html) {
		this.html = html;
		webImgFiles = new WebImgFiles(context, FileNameGenerator.Md5FileNameGenerator.getFileNameGeneratorType());
	}

	/***
	 * 重新修改处理html之后的新闻内容
	 */
	public String ResultContent() {
		Document doc = null;
		try {
			doc = Jsoup.parse(html);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result = "";
		// A failed parse returns the input HTML unchanged.
		if (doc == null) {
			result = html;
		} else {
			Elements imgList = doc.getElementsByTag("img");	//获取html文档中，标签为img的元素
			String attr_src_link;
			String	attr_ori_link;
			// 处理图片
			for (Element e : imgList) {
				attr_ori_link = e.attr("src");
				imgUrls.add(attr_ori_link);
				attr_src_link = "";
				try {
					// If getFilePath throws, src_link is written as an empty string while ori_link
					// still keeps the remote address.
					attr_src_link = "file://"+webImgFiles.getFilePath(attr_ori_link);
				} catch (Exception c) {
					c.printStackTrace();
				}
				e.attr("src", "file:///android_asset/images/default_news_img.jpg");
				e.attr("src_link", attr_src_link);
				e.attr("ori_link", attr_ori_link);
			}

			result = doc.getElementsByTag("body").toString();
			result = result.replace("<body>", "");
			result = result.replace("</body>", "");
		}
		return result;
	}

	public List<String> getImgUrls() {
		return imgUrls;
	}
}
