/*
 * Caches fetched article body text in the table news_article_content through the shared DBHelper
 * instance. Writes hold a per-helper lock, so two calls on the same helper never interleave.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.model.ArticleContent;

import java.util.List;

/**
 * 文章正文缓存：表news_article_content
 */
public class ArticleContentDBHelper {
	private final byte[] lock = new byte[0];
	private DBHelper dbHelper;

	public ArticleContentDBHelper() {
		dbHelper = DBHelper.getInstance();
	}

	/**
	 * 保存文章正文，同一文章只留最新的一条；出错时只打印
	 */
	public void insert(List<ArticleContent> pList, int pArticleId) {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				for (ArticleContent _content : pList) {
					// The delete runs on every pass, so only the last item of pList stays stored
					// for the article, and rows from earlier items of the same call are removed
					// too; an empty list leaves old rows untouched.
					_database.delete("news_article_content", "article_id = ?",
							new String[] { String.valueOf(pArticleId) });
					ContentValues _contentValues = new ContentValues();
					_contentValues.put("article_id", pArticleId);
					_contentValues.put("article_cid", _content.getCid());
					_contentValues.put("article_content", _content.getContent());
					_database.insert("news_article_content", null, _contentValues);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
