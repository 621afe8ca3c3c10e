/*
 * Keeps one string under the "logo_md5" key of the application's mSP preferences: saving
 * overwrites it, reading returns an empty string when it is absent, and removing deletes the key.
 */
package cc.vreader.client.db;

import android.content.SharedPreferences;

import cc.vreader.client.app.NewsApplication;

public class StartLogoDBHelper {

	/**
	 * 保存启动图片
	 * 
	 * @param pLogo
	 */
	public static void saveStartLogo(String pLogo) {

		SharedPreferences.Editor _edit = NewsApplication.getApp().mSP.edit();
		_edit.putString("logo_md5", pLogo).apply();
	}

	/**
	 * 获得启动图片
	 * 
	 * @return
	 */
	public static String getStartLogo() {
		return NewsApplication.getApp().mSP.getString("logo_md5", "");
	}

	/**
	 * 清空数据
	 */
	public static void removeStartLogo() {
		NewsApplication.getApp().mSP.edit().remove("logo_md5").apply();
	}

}
