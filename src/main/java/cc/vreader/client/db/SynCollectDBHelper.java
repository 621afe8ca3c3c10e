/*
 * Caches collect and uncollect records for news articles in the news_syn_collect table, one row
 * per article_id, with add_or_del holding the state. insert writes or overwrites a row,
 * getCollectNews lists the rows in one state, getLocalCollectNewsNum counts the rows in state 1,
 * and deleteById and drop remove one row or the whole table. All methods share one lock per
 * instance, and insert calls Exist on its own database handle while holding it, which the
 * reentrant monitor allows.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.model.SynCollect;

import java.util.ArrayList;
import java.util.List;

public class SynCollectDBHelper {

	public SynCollectDBHelper() {
		dbHelper = DBHelper.getInstance();
	}

	private final byte[] lock = new byte[0];
	private DBHelper dbHelper;

	/**
	 * 将收藏的新闻添加至本地缓存
	 * 
	 * @param pNewsId
	 * @param pNewsTitle
	 * @param pAddOrDel
	 *            收藏状态
	 * @return
	 */
	public long insert(int pNewsId, String pNewsTitle, int pAddOrDel) {
		synchronized (lock) {
			long _id = 0;
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				ContentValues _contentValues = new ContentValues();
				_contentValues.put("article_id", pNewsId);
				_contentValues.put("title", pNewsTitle);
				// The state is written as text, and getCollectNews filters with the same
				// String.valueOf form, so the two match; for example state 1 is stored and matched
				// as "1".
				_contentValues.put("add_or_del", String.valueOf(pAddOrDel));

				// Upsert on article_id: a new article returns its row id, while an existing one is
				// updated in place, title included, and the method returns 0.
				if (!Exist(_database, pNewsId)) {
					_id = _database.insert("news_syn_collect", null, _contentValues);
				} else {
					_contentValues.put("add_or_del", String.valueOf(pAddOrDel));
					_database.update("news_syn_collect", _contentValues, "article_id = ?", new String[] { String.valueOf(pNewsId) });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return _id;
		}
	}

	/**
	 * 根据收藏状态，查询收藏的数据
	 * 
	 * @param pAddOrDel
	 *            收藏状态
	 * @return
	 */
	public List<SynCollect> getCollectNews(int pAddOrDel) {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getReadableDatabase();

				// Sorted by _id descending, so the most recently inserted rows come first; an
				// update keeps a row's _id and therefore its place. Returns null for no matching
				// rows or a caught exception.
				Cursor _cursor = _database.query("news_syn_collect", new String[] { "_id", "article_id", "title", "add_or_del" },
						"add_or_del = ? ", new String[] { String.valueOf(pAddOrDel) }, null, null, "_id DESC", null);

				if (_cursor != null && _cursor.getCount() > 0) {
					List<SynCollect> _result = new ArrayList<SynCollect>(_cursor.getCount());
					_cursor.moveToFirst();
					while (!_cursor.isAfterLast()) {
						SynCollect _model = new SynCollect();
						// The model's id is the article_id column, not the table's own _id.
						_model.setId(_cursor.getInt(_cursor.getColumnIndex("article_id")));
						_model.setTitle(_cursor.getString(_cursor.getColumnIndex("title")));
						_model.setAdd_or_del(_cursor.getInt(_cursor.getColumnIndex("add_or_del")));
						_result.add(_model);
						_cursor.moveToNext();
					}
					_cursor.close();
					return _result;
				}
				if (_cursor != null) {
					_cursor.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * 获得本地收藏新闻的数量
	 * 
	 * @return
	 */
	public int getLocalCollectNewsNum() {
		synchronized (lock) {
			int _result = 0;
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				// A COUNT query returns exactly one row, so the loop reads that single value; the
				// result stays 0 if the query throws.
				Cursor _cursor = _database.rawQuery("SELECT COUNT(1) FROM news_syn_collect where add_or_del = ? ",
						new String[] { "1" });
				_cursor.moveToFirst();
				for (int i = 0; i < _cursor.getCount(); i++) {
					_result = _cursor.getInt(0);
				}

				_cursor.moveToNext();
				_cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}
	}

	public boolean Exist(SQLiteDatabase pDatabase, int pNewsId) {
		synchronized (lock) {
			Boolean _result = false;
			try {
				String[] whereArgs = new String[] { String.valueOf(pNewsId) };
				Cursor _cursor = pDatabase.query("news_syn_collect", new String[] { "article_id" }, "article_id = ? ", whereArgs, null,
						null, null, null);
				_result = _cursor.getCount() > 0;
				_cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
				_result = false;
			}
			return _result;
		}
	}

	public void deleteById(String pID) {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				// Deletes without checking first, with the id bound as a query argument; when no
				// row matches nothing changes.
				_database.execSQL("DELETE FROM news_syn_collect WHERE article_id = ?", new Object[] { pID });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void drop(Context pContext) {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				_database.execSQL("DROP TABLE IF EXISTS news_syn_collect");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
