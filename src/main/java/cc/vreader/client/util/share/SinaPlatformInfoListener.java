/*
 * Second step of Sina login, run when the Sina profile request finishes. A usable profile map is
 * turned into a UserInfo by loginUtil.buildUserInfo, using the int platform id kept by
 * SinaLoginListener. That UserInfo is sent to the server through
 * UserHelper.getPlatformLoginUserInfo, whose reply goes to SinaUserInfoCallback.
 */
package cc.vreader.client.util.share;

import cc.vreader.client.logic.UserHelper;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.MLog;

import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;

/**
 * 获取Sina平台用户信息后的回调，成功时向服务端请求登录用户信息
 */
class SinaPlatformInfoListener implements UMDataListener {

	final SinaLoginListener	sinaLoginListener;

	SinaPlatformInfoListener(SinaLoginListener sinaLoginListener) {
		this.sinaLoginListener = sinaLoginListener;
	}

	@Override
	public void onStart() {
		MLog.i("getPlatformInfo:", "开始获取授权信息");
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		// Only status 200 with a non-null map continues; any other status is logged and ends
		// as loginUtil.callback's failure.
		if (status == 200 && info != null) {
			UserInfo userInfo = sinaLoginListener.loginUtil.buildUserInfo(info,
					sinaLoginListener.platform);

			// A new UserHelper is created for each request, built from loginUtil's context.
			new UserHelper(sinaLoginListener.loginUtil.context)
					.getPlatformLoginUserInfo(userInfo,
							new SinaUserInfoCallback(this));
		} else {
			MLog.i("getPlatformInfo:", "获取授权信息发生错误：" + status);
			sinaLoginListener.loginUtil.callback.onFailure();
		}
	}

}
