/*
 * Creates a home-screen shortcut that opens the start screen, and checks whether one exists.
 * createShortCut broadcasts the install request and stores a flag in the app's shared preferences,
 * which getShortCutExists reads back. hasShortcut instead asks the launcher's favorites table for
 * a row with the title. The flag records only that a request was sent, not that the launcher
 * accepted it.
 */
package cc.vreader.client.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import cc.vreader.client.app.NewsApplication;

/**
 * 桌面快捷图标
 */
public class ShortCutUtil {

	private static final String KEY_SHORTCUT_EXISTS = "shortcut_exists";

	public static boolean getShortCutExists() {
		return NewsApplication.getApp().mSP.getBoolean(KEY_SHORTCUT_EXISTS, false);
	}

	/**
	 * 查询桌面是否已有该名称的快捷图标，查不到时为false
	 */
	public static boolean hasShortcut(Context context, int titleResId) {
		String _title = context.getString(titleResId);
		// Each launcher settings authority is tried in turn, and the first one that returns a row
		// with this title answers true. A provider that is missing or refuses the query is printed
		// and skipped.
		for (String _authority : new String[] { "com.android.launcher.settings", "com.android.launcher2.settings",
				"com.android.launcher3.settings" }) {
			Cursor _cursor = null;
			try {
				_cursor = context.getContentResolver().query(
						Uri.parse("content://" + _authority + "/favorites?notify=true"), new String[] { "title" },
						"title=?", new String[] { _title }, null);
				if (_cursor != null && _cursor.getCount() > 0) {
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (_cursor != null) {
					_cursor.close();
				}
			}
		}
		return false;
	}

	/**
	 * 创建桌面快捷图标，并记下已创建
	 */
	public static void createShortCut(Context context, int iconResId, int titleResId) {
		Intent _launch = new Intent(Intent.ACTION_MAIN);
		_launch.addCategory(Intent.CATEGORY_LAUNCHER);
		_launch.setClassName(context, "cc.vreader.client.ui.ActivityStartLogo");

		Intent _shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		_shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(titleResId));
		// Asks the launcher not to add a second icon with the same name.
		_shortcut.putExtra("duplicate", false);
		_shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(context, iconResId));
		_shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, _launch);
		context.sendBroadcast(_shortcut);

		// The flag is written right after the broadcast, whatever the launcher does with it.
		NewsApplication.getApp().mSP.edit().putBoolean(KEY_SHORTCUT_EXISTS, true).apply();
	}
}
