/*
 * Last step of QQ login, passing the server reply on to loginUtil.callback.
 */
package cc.vreader.client.util.share;

import cc.vreader.client.logic.UserHelper.GetUserInfo;
import cc.vreader.client.model.UserInfo;

class QqUserInfoCallback implements GetUserInfo {

	final QqPlatformInfoListener	platformInfoListener;

	QqUserInfoCallback(QqPlatformInfoListener platformInfoListener) {
		this.platformInfoListener = platformInfoListener;
	}

	@Override
	public void onSuccess(int result, UserInfo userInfo) {
		// Results are folded to two codes: 200 stays 200, and anything else, such as 500, reaches
		// the caller as onSuccess(400, userInfo).
		if (result == 200) {
			platformInfoListener.qqLoginListener.loginUtil.callback.onSuccess(
					200, userInfo);
		} else {
			platformInfoListener.qqLoginListener.loginUtil.callback.onSuccess(
					400, userInfo);
		}
	}

	@Override
	public void onFailure() {
		platformInfoListener.qqLoginListener.loginUtil.callback.onFailure();
	}

}
