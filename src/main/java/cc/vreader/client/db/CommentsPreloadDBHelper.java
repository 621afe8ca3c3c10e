/*
 * Caches prefetched comment text per article and mode in news_article_comments, one row per pair.
 * Both methods take the helper's lock and print any error instead of throwing.
 * insertCommentPreload deletes the article's row for that mode before inserting, and
 * getCommentContentByArticleId reads the newest matching row back.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.model.CommentPreload;

/**
 * 表 news_article_comments：预加载的文章评论。
 * The table has no mode column, so the mode (0 latest, 1 hot) is kept in article_cid.
 */
public class CommentsPreloadDBHelper {

	public CommentsPreloadDBHelper() {
		dbHelper = DBHelper.getInstance();
	}

	private final byte[] lock = new byte[0];
	private DBHelper dbHelper;

	/**
	 * 保存预加载的评论，替换该文章同一模式的旧记录
	 * 
	 * @param pArticleId
	 * @param pPreload
	 * @return 新记录id，失败为-1
	 */
	public long insertCommentPreload(int pArticleId, CommentPreload pPreload) {
		synchronized (lock) {
			long _id = -1;
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				// Deleting first keeps at most one row per article and mode: saving mode 1 for
				// article 5 twice leaves only the second.
				_database.delete("news_article_comments", "article_id = ? AND article_cid = ?",
						new String[] { String.valueOf(pArticleId), String.valueOf(pPreload.getMode()) });
				ContentValues _contentValues = new ContentValues();
				_contentValues.put("article_id", pArticleId);
				_contentValues.put("article_cid", pPreload.getMode());
				_contentValues.put("comments_content", pPreload.getComments_content());
				// SQLite's insert also returns -1 on failure, the same value kept when an
				// exception is caught.
				_id = _database.insert("news_article_comments", null, _contentValues);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _id;
		}
	}

	/**
	 * 读取文章某一模式的预加载评论
	 * 
	 * @param pMode
	 *            0 最新，1 热门
	 * @param pArticleId
	 * @return 没有时为null
	 */
	public CommentPreload getCommentContentByArticleId(int pMode, int pArticleId) {
		synchronized (lock) {
			CommentPreload _result = null;
			try {
				SQLiteDatabase _database = dbHelper.getReadableDatabase();
				// Ordered by _id descending and limited to 1, so if duplicates exist the latest
				// wins; the projection order fixes the indices 0 to 3 read below.
				Cursor _cursor = _database.query("news_article_comments",
						new String[] { "article_id", "article_cid", "comments_content", "create_time" },
						"article_id = ? AND article_cid = ?",
						new String[] { String.valueOf(pArticleId), String.valueOf(pMode) }, null, null, "_id DESC", "1");
				if (_cursor.moveToFirst()) {
					_result = new CommentPreload();
					_result.setArticle_id(_cursor.getInt(0));
					_result.setMode(_cursor.getInt(1));
					_result.setComments_content(_cursor.getString(2));
					// insertCommentPreload does not set create_time, so this reads whatever the
					// table holds.
					_result.setCreate_time(_cursor.getLong(3));
				}
				_cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}
	}
}
