/*
 * Stores a preloaded comment set for one article in the database. params[0] is the article id,
 * parsed from its string form, and params[1] must be a CommentPreload. Any parse, cast or insert
 * error is printed and nothing more happens.
 */
package cc.vreader.client.asynctask;

import cc.vreader.client.db.CommentsPreloadDBHelper;
import cc.vreader.client.model.CommentPreload;
import cc.vreader.client.util.task.AsyncTask;

/**
 * @ClassName: AsyncTaskPreloadArticleComments
 * @Description: 预加载评论
 */
public class AsyncTaskPreloadArticleComments extends AsyncTask<Object, Void, Void> {

	int articleId = 0;
	CommentPreload preload = null;

	@Override
	protected Void doInBackground(Object... params) {

		try {
			if (params != null && params.length > 0 && params[0] !=null && params[1] != null) {

				// A non-numeric id throws NumberFormatException, which is caught below, so nothing
				// is inserted.
				articleId = Integer.parseInt(params[0].toString());
                preload = (CommentPreload) params[1];

				if (preload != null ){
					// 插入评论信息
					new CommentsPreloadDBHelper().insertCommentPreload(articleId, preload);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
