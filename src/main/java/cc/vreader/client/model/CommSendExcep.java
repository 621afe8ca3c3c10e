/*
 * Mutable holder for an unsent comment, pairing the article id, the replied comment id and the
 * draft text; the no-argument constructor leaves both ids 0 and the text null.
 */
package cc.vreader.client.model;

/**
 * 未发出的评论（草稿），按文章保存
 */
public class CommSendExcep {

	private int commentArticleId;
	private int commentRid;//回复的评论id
	private String commentContent;

	public CommSendExcep() {
	}

	public int getCommentArticleId() {
		return commentArticleId;
	}

	public void setCommentArticleId(int commentArticleId) {
		this.commentArticleId = commentArticleId;
	}

	public int getCommentRid() {
		return commentRid;
	}

	public void setCommentRid(int commentRid) {
		this.commentRid = commentRid;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
}
