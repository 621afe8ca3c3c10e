/*
 * Builds and posts the two login requests, password login and platform login, and hands each
 * answer to a response handler that reports through the listener kept here. Both requests carry
 * the device parameters xaid, udid and sign. The password form adds the escaped user name and a
 * hash of the password. The platform form adds the platform type, open id, access token, escaped
 * name, gender and avatar.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.encrypt.EscapeUnescape;
import cc.vreader.client.util.encrypt.MD5Util;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * 用户登录业务类<br>
 * 描述：帐号密码登录，第三方平台登录
 */
public class UserHelper {

	/**
	 * Read by the response handlers when the answer arrives, so only the latest call's listener
	 * is told.
	 */
	GetUserInfo listener;

	public UserHelper(Context context) {
	}

	/**
	 * 帐号密码登录，服务端返回用户id
	 * @param userInfo 用户名和明文密码，密码以MD5提交
	 * @param listener 登录回调
	 */
	public RequestHandle getLoginUserInfo(UserInfo userInfo, GetUserInfo listener) {
		// Assigned before the request is posted, because the handler reads this field when the
		// answer arrives.
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		//用户名转义后提交
		params.put("username", EscapeUnescape.escape(userInfo.getUser_Name()));
		// Only the MD5 hex of the plain password is sent; the userInfo object itself is passed on
		// unchanged.
		params.put("password", MD5Util.getMD5String(userInfo.getUser_Pwd()));
		// LoginUserIdHandler receives this helper and the same UserInfo, so it can reach listener
		// and the user it fills from the answer.
		return AsyncHttpRequestClient.post("http://passport.news.example/1/users/login", params,
				new LoginUserIdHandler(this, userInfo));
	}

	/**
	 * 第三方平台登录，服务端查找或创建用户，返回"用户id|uuid"
	 * @param userInfo 平台授权得到的用户信息
	 * @param listener 登录回调
	 */
	public RequestHandle getPlatformLoginUserInfo(UserInfo userInfo, GetUserInfo listener) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("type", userInfo.getUser_Platform_Name());
		params.put("openid", userInfo.getUser_Platform_UUID());
		params.put("access_token", userInfo.getUser_Platform_AccessToken());
		params.put("username", EscapeUnescape.escape(userInfo.getUser_Name()));
		params.put("gender", userInfo.getUser_Gender());
		params.put("avatar", userInfo.getUser_AvatarURL());
		// The answer here goes to LoginUuidHandler rather than the handler the password login
		// uses.
		return AsyncHttpRequestClient.post("http://passport.news.example/1/users/platformlogin", params,
				new LoginUuidHandler(this, userInfo));
	}

	/**
	 * 登录结果回调
	 */
	public interface GetUserInfo {
		/**
		 * @param result 200 登录成功，其他为失败
		 * @param userInfo 填入服务端返回信息的用户
		 */
		void onSuccess(int result, UserInfo userInfo);

		/**
		 * 网络请求失败
		 */
		void onFailure();
	}
}
