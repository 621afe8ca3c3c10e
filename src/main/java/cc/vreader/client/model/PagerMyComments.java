/*
 * Defines the two tabs of the my-comments page as title and type pairs and builds their list in
 * tab order.
 */
package cc.vreader.client.model;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论页的标签：我的评论、回复我的
 */
public class PagerMyComments {

	public static final int TYPE_MY_COMMENTS = 0;//act getmycomments
	public static final int TYPE_REPLY_COMMENTS = 1;//act getmyreplycomments

	private String title;
	private int type;

	public PagerMyComments(String title, int type) {
		this.title = title;
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	/**
	 * Reads the titles from string resources through NewsApplication.sAppContext, so that context
	 * must be set before this call; index 0 is TYPE_MY_COMMENTS and index 1 TYPE_REPLY_COMMENTS.
	 */
	public static List<PagerMyComments> getPagerMyCommentsList() {
		List<PagerMyComments> list = new ArrayList<PagerMyComments>(2);
		list.add(new PagerMyComments(NewsApplication.sAppContext.getString(R.string.comments_psts_my_title),
				TYPE_MY_COMMENTS));
		list.add(new PagerMyComments(NewsApplication.sAppContext.getString(R.string.comments_psts_reply_title),
				TYPE_REPLY_COMMENTS));
		return list;
	}
}
