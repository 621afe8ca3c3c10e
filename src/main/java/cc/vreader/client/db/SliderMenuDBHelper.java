/*
 * Stores slider menu entries as rows of the silder_menu table, keyed by menu_id, through the
 * shared DBHelper instance. Insert writes a new row or overwrites an existing one, getSliderMenu
 * reads every row back in menu_id order, and delSliderMenuById removes one row. Insert and
 * delSliderMenuById call Exist on their own database handle before writing. Every method holds the
 * same lock, so calls on one instance run one at a time, and Exist can be entered from inside the
 * others because Java monitors are reentrant.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.model.SliderMenu;

import java.util.ArrayList;
import java.util.List;

public class SliderMenuDBHelper {
	/**
	 * Zero-length array used only as the monitor for this instance's synchronized blocks.
	 */
	private final byte[] lock = new byte[0];
	private DBHelper dbHelper;

	public SliderMenuDBHelper() {
		dbHelper = DBHelper.getInstance();
	}

	public long Insert(int pId, String pTitle) {
		synchronized (lock) {
			long _id = 0;
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				ContentValues _contentValues = new ContentValues();
				_contentValues.put("menu_id", Integer.valueOf(pId));
				_contentValues.put("menu_title", pTitle);

				// Upsert on menu_id: a new id is inserted and its row id is returned, while a
				// known id is updated and the method returns 0, as it also does when an exception
				// is caught.
				if (!this.Exist(_database, pId)) {
					_id = _database.insert("silder_menu", null, _contentValues);
				} else {
					_database.update("silder_menu", _contentValues, "menu_id = ?", new String[] { String.valueOf(pId) });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return _id;
		}
	}

	public List<SliderMenu> getSliderMenu() {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getReadableDatabase();
				Cursor _cursor = _database.query("silder_menu", new String[] { "menu_id", "menu_title" }, null, null, null, null,
						"menu_id ASC", null);

				// An empty table yields null rather than an empty list, and so does any caught
				// exception.
				if (_cursor != null && _cursor.getCount() > 0) {
					List<SliderMenu> _result = new ArrayList<SliderMenu>(_cursor.getCount());
					_cursor.moveToFirst();
					while (!_cursor.isAfterLast()) {
						SliderMenu _menu = new SliderMenu();
						_menu.setId(_cursor.getInt(_cursor.getColumnIndex("menu_id")));
						_menu.setTitle(_cursor.getString(_cursor.getColumnIndex("menu_title")));
						_result.add(_menu);
						_cursor.moveToNext();
					}
					_cursor.close();
					return _result;
				}
				if (_cursor != null) {
					_cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}
	}
	
	public boolean Exist(SQLiteDatabase pDatabase, int pId) {
		synchronized (lock) {
			Boolean _result = false;
			try {
				String[] whereArgs = { String.valueOf(pId) };
				Cursor _cursor = pDatabase
						.query("silder_menu", new String[] { "menu_id" }, "menu_id = ? ", whereArgs, null, null,null,null);
				_result = _cursor.getCount() > 0;
				_cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
				_result = false;
			}
			return _result;
		}
	}
	
	/**
	 * 删除选中的栏目
	 * @param pId
	 */
	public void delSliderMenuById(int pId) {
		synchronized (lock) {
			try {
				SQLiteDatabase _database = dbHelper.getWritableDatabase();
				if (Exist(_database, pId)) {
					_database.delete("silder_menu", " menu_id = ? ", new String[] { String.valueOf(pId) });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
