/*
 * Plain holder for one article's body, filled by ArticleContentJson from each item of the news
 * array; every field keeps its default until a setter runs.
 */
package cc.vreader.client.model;

/**
 * 文章正文：content为正文的html
 */
public class ArticleContent {

	private int article_id;
	private int cid;
	private String content;

	public ArticleContent() {
	}

	public int getArticle_id() {
		return article_id;
	}

	public void setArticle_id(int article_id) {
		this.article_id = article_id;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
