/*
 * Mutable row object for one preloaded comment answer: article_id and mode pick the row,
 * comments_content keeps the answer text as received, and create_time is stored as a long.
 */
package cc.vreader.client.model;

/**
 * 预加载的文章评论（表 news_article_comments），一篇文章最新、热门各一份
 */
public class CommentPreload {

	private int article_id;
	private int mode;//0 最新，1 热门
	private String comments_content;//服务端应答原文
	private long create_time;

	public CommentPreload() {
	}

	public int getArticle_id() {
		return article_id;
	}

	public void setArticle_id(int article_id) {
		this.article_id = article_id;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String getComments_content() {
		return comments_content;
	}

	public void setComments_content(String comments_content) {
		this.comments_content = comments_content;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
}
