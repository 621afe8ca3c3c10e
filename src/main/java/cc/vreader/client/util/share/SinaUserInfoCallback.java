/*
 * Last step of Sina login, passing the server reply on to loginUtil.callback.
 */
package cc.vreader.client.util.share;

import cc.vreader.client.logic.UserHelper.GetUserInfo;
import cc.vreader.client.model.UserInfo;

class SinaUserInfoCallback implements GetUserInfo {

	final SinaPlatformInfoListener	sinaPlatformInfoListener;

	SinaUserInfoCallback(SinaPlatformInfoListener sinaPlatformInfoListener) {
		this.sinaPlatformInfoListener = sinaPlatformInfoListener;
	}

	@Override
	public void onSuccess(int result, UserInfo userInfo) {
		// Results are folded to two codes: 200 stays 200, and any other value, such as 500,
		// reaches the caller as onSuccess(400, userInfo).
		if (result == 200) {
			sinaPlatformInfoListener.sinaLoginListener.loginUtil.callback
					.onSuccess(200, userInfo);
		} else {
			sinaPlatformInfoListener.sinaLoginListener.loginUtil.callback
					.onSuccess(400, userInfo);
		}
	}

	@Override
	public void onFailure() {
		sinaPlatformInfoListener.sinaLoginListener.loginUtil.callback
				.onFailure();
	}

}
