/*
 * Reads and writes the news_column table, where column_status 1 marks subscribed columns and 0 the
 * others, and keeps two related flags in the app's SharedPreferences. Public reads and writes take
 * a per-helper lock and print errors instead of throwing, returning an empty list, 0 or nothing.
 * The two methods taking a SQLiteDatabase skip the lock and let errors through, so Insert can call
 * one inside its own locked section.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.model.NewsColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目排序：表news_column，column_status为1的是已订阅栏目
 */
public class ColumnOrderDBHelper {
	private final byte[] lock = new byte[0];
	private DBHelper dbHelper;

	public ColumnOrderDBHelper() {
		dbHelper = DBHelper.getInstance();
	}

	/**
	 * 按状态取栏目，按排序号排列；没有时为空列表
	 */
	public List<NewsColumn> getColumnOrder(int pStatus) {
		synchronized (lock) {
			List<NewsColumn> _result = new ArrayList<NewsColumn>();
			try {
				SQLiteDatabase _database = dbHelper.getReadableDatabase();
				Cursor _cursor = _database.query("news_column", null, "column_status = ?",
						new String[] { String.valueOf(pStatus) }, null, null, "column_order_id ASC");
				// Rows come back in column_order_id order; an exception mid-read keeps the rows
				// already added.
				while (_cursor.moveToNext()) {
					_result.add(readColumn(_cursor));
				}
				_cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}
	}

	/**
	 * 已订阅栏目（用于计算栏目标题的MD5）
	 */
	public List<NewsColumn> getColumnOrderTitles() {
		return getColumnOrder(1);
	}

	/**
	 * Columns are found by name, so this works with any projection holding all eight of them; the
	 * cursor must be on a row.
	 */
	private NewsColumn readColumn(Cursor pCursor) {
		NewsColumn _column = new NewsColumn(pCursor.getInt(pCursor.getColumnIndex("column_id")),
				pCursor.getInt(pCursor.getColumnIndex("column_type_id")),
				pCursor.getString(pCursor.getColumnIndex("column_title")),
				pCursor.getString(pCursor.getColumnIndex("column_logo")),
				pCursor.getInt(pCursor.getColumnIndex("column_order_id")),
				pCursor.getInt(pCursor.getColumnIndex("column_status")),
				pCursor.getInt(pCursor.getColumnIndex("column_is_offline")));
		_column.setNewsColumnSourcesId(pCursor.getString(pCursor.getColumnIndex("column_sources_ids")));
		return _column;
	}

	/**
	 * 插入栏目，column_id已存在时更新
	 */
	public long Insert(NewsColumn pColumn) {
		synchronized (lock) {
			long _result = 0;
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				ContentValues _contentValues = new ContentValues();
				_contentValues.put("column_id", pColumn.getNewsColumnId());
				_contentValues.put("column_type_id", pColumn.getNewsColumnType());
				_contentValues.put("column_title", pColumn.getNewsColumnTitle());
				_contentValues.put("column_logo", pColumn.getNewsColumnLogo());
				_contentValues.put("column_order_id", pColumn.getNewsColumnOrderId());
				_contentValues.put("column_status", pColumn.getNewsColumnStatus());
				_contentValues.put("column_is_offline", pColumn.getNewsColumnIsOffline());
				// Upsert: the lookup decides between insert and update. column_sources_ids is not
				// in the values, so an update keeps the stored sources and a new row gets no value
				// for it from this call.
				if (getNewsColumnSourcesByColumnId(_database, pColumn.getNewsColumnId()) == null) {
					// Insert gives the new row id, or -1 if SQLite rejects the row; update gives
					// the count of rows changed.
					_result = _database.insert("news_column", null, _contentValues);
				} else {
					_result = _database.update("news_column", _contentValues, "column_id = ?",
							new String[] { String.valueOf(pColumn.getNewsColumnId()) });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Stays 0 when an exception was caught.
			return _result;
		}
	}

	/**
	 * 删除所有栏目
	 */
	public void delete() {
		synchronized (lock) {
			try {
				dbHelper.getWritableDatabase().delete("news_column", null, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public NewsColumn getNewsColumnSourcesByColumnId(SQLiteDatabase pDatabase, int pColumnId) {
		NewsColumn _column = null;
		Cursor _cursor = pDatabase.query("news_column", null, "column_id = ?",
				new String[] { String.valueOf(pColumnId) }, null, null, null);
		if (_cursor.moveToFirst()) {
			_column = readColumn(_cursor);
		}
		_cursor.close();
		return _column;
	}

	public void updateColumnSourcesId(SQLiteDatabase pDatabase, int pColumnId, String pSourcesIds) {
		ContentValues _contentValues = new ContentValues();
		_contentValues.put("column_sources_ids", pSourcesIds);
		pDatabase.update("news_column", _contentValues, "column_id = ?", new String[] { String.valueOf(pColumnId) });
	}

	/**
	 * 是否订阅了全部栏目（没有状态为0的栏目）
	 */
	public boolean isSelectedAllColumn() {
		// True also when the table is empty, since no status-0 rows exist then.
		return getColumnOrder(0).isEmpty();
	}

	/**
	 * 指定状态的栏目id，按排序用逗号连接
	 */
	public String getSelectedColumnIds(int pStatus) {
		// Example: status-1 columns with ids 3, 7 and 9 in that order give "3,7,9"; with no
		// matching column the builder stays empty.
		StringBuilder _ids = new StringBuilder();
		for (NewsColumn _column : getColumnOrder(pStatus)) {
			if (_ids.length() > 0) {
				_ids.append(',');
			}
			_ids.append(_column.getNewsColumnId());
		}
		return _ids.toString();
	}

	public static boolean getIsCreateColumnOrder() {
		// Kept in SharedPreferences rather than the table; false until
		// saveIsCreateColumnOrder(true) is called.
		return NewsApplication.getApp().mSP.getBoolean("is_create_column_order", false);
	}

	public static void saveIsCreateColumnOrder(boolean pIsCreate) {
		// apply() writes in the background, while the in-memory value changes at once.
		NewsApplication.getApp().mSP.edit().putBoolean("is_create_column_order", pIsCreate).apply();
	}

	public static String getColumnSourcesModifyDate() {
		return NewsApplication.getApp().mSP.getString("column_sources_modify_date", "");
	}

	public static void saveColumnSourcesModifyDate(String pDate) {
		NewsApplication.getApp().mSP.edit().putString("column_sources_modify_date", pDate).apply();
	}
}
