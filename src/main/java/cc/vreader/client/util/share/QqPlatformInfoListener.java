/*
 * Second step of QQ login, run when the QQ profile request finishes. A usable profile map is
 * turned into a UserInfo by loginUtil.buildUserInfo, using the int platform id kept by
 * QqLoginListener. That UserInfo is sent to the server through
 * UserHelper.getPlatformLoginUserInfo, whose reply goes to QqUserInfoCallback.
 */
package cc.vreader.client.util.share;

import cc.vreader.client.logic.UserHelper;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.MLog;

import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;

/**
 * 获取QQ平台用户信息后的回调，成功时向服务端请求登录用户信息
 */
class QqPlatformInfoListener implements UMDataListener {

	final QqLoginListener	qqLoginListener;

	QqPlatformInfoListener(QqLoginListener qqLoginListener) {
		this.qqLoginListener = qqLoginListener;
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
			UserInfo userInfo = qqLoginListener.loginUtil.buildUserInfo(info,
					qqLoginListener.platform);

			// A new UserHelper is created for each request, built from loginUtil's context.
			new UserHelper(qqLoginListener.loginUtil.context)
					.getPlatformLoginUserInfo(userInfo,
							new QqUserInfoCallback(this));
		} else {
			MLog.i("getPlatformInfo:", "获取授权信息发生错误：" + status);
			qqLoginListener.loginUtil.callback.onFailure();
		}
	}

}
