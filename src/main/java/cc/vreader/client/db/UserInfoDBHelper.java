/*
 * Persists the logged-in user's profile as separate keys in the application's mSP preferences and
 * rebuilds a UserInfo from them. saveLoginUser writes the keys, isLogined tests for User_UUID or
 * User_Pwd, getUser reads everything back only when isLogined holds, and the two logout methods
 * remove keys, the second keeping User_Id and User_Name. Writes go through apply, so reads in the
 * same process see them at once while the disk write happens in the background.
 */
package cc.vreader.client.db;

import android.content.SharedPreferences;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.encrypt.MD5Util;

public class UserInfoDBHelper {

	/**
	 * 保存登录用户
	 * 
	 * @param pUserInfo
	 */
	public static void saveLoginUser(UserInfo pUserInfo) {
		SharedPreferences.Editor _edit = NewsApplication.getApp().mSP.edit();
		// A null user writes nothing and leaves any earlier login in place.
		if (pUserInfo != null) {
			// The password is stored as the output of MD5Util.getMD5String, so getUser later
			// returns that value, not the one passed in here.
			_edit.putString("User_Id", pUserInfo.getUser_Id())
					.putString("User_Name", pUserInfo.getUser_Name())
					.putString("User_Pwd", MD5Util.getMD5String(pUserInfo.getUser_Pwd()))
					.putString("User_AvatarURL", pUserInfo.getUser_AvatarURL())
					.putString("User_ProfileURL", pUserInfo.getUser_ProfileURL())
					.putString("User_Email", pUserInfo.getUser_Email()).putInt("User_Gender", pUserInfo.getUser_Gender())
					.putInt("User_Platform_Id", pUserInfo.getUser_Platform_Id())
					.putString("User_Platform_UUID", pUserInfo.getUser_Platform_UUID())
					.putString("User_Platform_Name", pUserInfo.getUser_Platform_Name())
					.putString("User_Platform_AccessToken", pUserInfo.getUser_Platform_AccessToken())
					.putString("User_UUID", pUserInfo.getUser_UUID()).apply();
		}
	}

	/**
	 * 获得登陆者的信息
	 * 
	 * @return
	 */
	public static UserInfo getUser() {
		UserInfo _userInfo = null;
		// Returns null when neither User_UUID nor User_Pwd is stored; otherwise absent keys read
		// as an empty string or 0.
		if (isLogined()) {
			_userInfo = new UserInfo();
			_userInfo.setUser_Id(NewsApplication.getApp().mSP.getString("User_Id", ""));
			_userInfo.setUser_Name(NewsApplication.getApp().mSP.getString("User_Name", ""));
			_userInfo.setUser_Pwd(NewsApplication.getApp().mSP.getString("User_Pwd", ""));
			_userInfo.setUser_AvatarURL(NewsApplication.getApp().mSP.getString("User_AvatarURL", ""));
			_userInfo.setUser_ProfileURL(NewsApplication.getApp().mSP.getString("User_ProfileURL", ""));
			_userInfo.setUser_Email(NewsApplication.getApp().mSP.getString("User_Email", ""));
			_userInfo.setUser_Gender(NewsApplication.getApp().mSP.getInt("User_Gender", 0));
			_userInfo.setUser_Platform_Id(NewsApplication.getApp().mSP.getInt("User_Platform_Id", 0));
			_userInfo.setUser_Platform_UUID(NewsApplication.getApp().mSP.getString("User_Platform_UUID", ""));
			_userInfo.setUser_Platform_Name(NewsApplication.getApp().mSP.getString("User_Platform_Name", ""));
			_userInfo.setUser_Platform_AccessToken(NewsApplication.getApp().mSP.getString("User_Platform_AccessToken", ""));
			_userInfo.setUser_UUID(NewsApplication.getApp().mSP.getString("User_UUID", ""));
		}
		return _userInfo;
	}

	/**
	 * 获得登陆者的名字
	 * 
	 * @return
	 */
	public static String getUserInfoName() {
		return NewsApplication.getApp().mSP.getString("User_Name", "");
	}

	/**
	 * 判读是否已经登陆
	 * 
	 * @return
	 */
	public static boolean isLogined() {
		// Either key alone is enough to count as logged in.
		return NewsApplication.getApp().mSP.contains("User_UUID") || NewsApplication.getApp().mSP.contains("User_Pwd");
	}

	/**
	 * 注销登陆账号
	 */
	public static void logout() {
		NewsApplication.getApp().mSP.edit().remove("User_Id").remove("User_Name").remove("User_Pwd").remove("User_AvatarURL")
				.remove("User_ProfileURL").remove("User_Email").remove("User_Gender").remove("User_Platform_Id")
				.remove("User_Platform_UUID").remove("User_Platform_Name").remove("User_Platform_AccessToken").remove("User_UUID")
				.apply();
	}

	/**
	 * 注销登陆账号，保留用户ID和用户名
	 */
	public static void logout2() {
		// Removing both User_UUID and User_Pwd makes isLogined false afterwards, while
		// getUserInfoName still returns the kept name.
		NewsApplication.getApp().mSP.edit().remove("User_Pwd").remove("User_AvatarURL")
				.remove("User_ProfileURL").remove("User_Email").remove("User_Gender").remove("User_Platform_Id")
				.remove("User_Platform_UUID").remove("User_Platform_Name").remove("User_Platform_AccessToken").remove("User_UUID")
				.apply();
	}

}
