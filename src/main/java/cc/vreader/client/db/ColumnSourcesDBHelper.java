/*
 * Stores and reads the sources of each news column in news_column_sources. insert takes the
 * helper's lock and upserts each source by column_sources_id, while getCSByColumnIdAndDefault
 * takes no lock, runs on a database the caller passes and lets its exceptions through.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.model.ColumnSources;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目源：表news_column_sources
 */
public class ColumnSourcesDBHelper {
	private final byte[] lock = new byte[0];
	private DBHelper dbHelper;

	public ColumnSourcesDBHelper(Context context) {
		dbHelper = DBHelper.getInstance();
	}

	/**
	 * 保存栏目源，column_sources_id已存在时更新
	 */
	public void insert(List<ColumnSources> pList) {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				for (ColumnSources _sources : pList) {
					ContentValues _contentValues = new ContentValues();
					_contentValues.put("column_sources_id", _sources.getId());
					_contentValues.put("column_id", _sources.getColumnId());
					_contentValues.put("column_sources_title", _sources.getTitle());
					_contentValues.put("column_sources_logo", _sources.getLogo());
					_contentValues.put("column_sources_order_id", _sources.getOrderId());
					_contentValues.put("column_sources_status", _sources.getStatus());
					_contentValues.put("column_sources_default", _sources.getIsDefault());
					String[] _args = new String[] { String.valueOf(_sources.getId()) };
					// Update first; only when no row matched (0 changed) is a new row inserted, so
					// a known id is rewritten and never duplicated.
					if (_database.update("news_column_sources", _contentValues, "column_sources_id = ?", _args) == 0) {
						_database.insert("news_column_sources", null, _contentValues);
					}
				}
			} catch (Exception e) {
				// An exception stops the loop: sources before it stay saved and those after it are
				// skipped.
				e.printStackTrace();
			}
		}
	}

	/**
	 * 取某栏目的默认（或非默认）栏目源，按排序号排列；没有时为null
	 */
	public List<ColumnSources> getCSByColumnIdAndDefault(SQLiteDatabase pDatabase, int pColumnId, int pIsDefault) {
		List<ColumnSources> _result = new ArrayList<ColumnSources>();
		Cursor _cursor = pDatabase.query("news_column_sources", null, "column_id = ? AND column_sources_default = ?",
				new String[] { String.valueOf(pColumnId), String.valueOf(pIsDefault) }, null, null,
				"column_sources_order_id ASC");
		while (_cursor.moveToNext()) {
			// Column id and default flag come from the arguments, which equal the row's values
			// because of the WHERE clause.
			_result.add(new ColumnSources(_cursor.getInt(_cursor.getColumnIndex("column_sources_id")), pColumnId,
					_cursor.getString(_cursor.getColumnIndex("column_sources_title")),
					_cursor.getString(_cursor.getColumnIndex("column_sources_logo")),
					_cursor.getInt(_cursor.getColumnIndex("column_sources_order_id")),
					_cursor.getInt(_cursor.getColumnIndex("column_sources_status")), pIsDefault));
		}
		_cursor.close();
		// An empty result becomes null, so callers test for null rather than for an empty list.
		return _result.isEmpty() ? null : _result;
	}
}
