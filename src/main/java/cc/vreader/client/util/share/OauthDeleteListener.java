/*
 * Receives the result of removing a platform authorization and only logs it. The int platform
 * given at construction picks a QQ or Sina message. Status 200 logs success, any other status logs
 * failure, and an unknown platform id logs nothing. Nothing is reported back to loginUtil or its
 * callback.
 */
package cc.vreader.client.util.share;

import cc.vreader.client.util.MLog;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class OauthDeleteListener implements SocializeClientListener {

	final UMLoginUtil	loginUtil;
	final int			platform;

	OauthDeleteListener(UMLoginUtil loginUtil, int platform) {
		this.loginUtil = loginUtil;
		this.platform = platform;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(int status, SocializeEntity entity) {
		if (status == 200) {
			switch (platform) {
			case UMLoginUtil.PLATFORM_QQ_ID:
				MLog.i("DeleteOauth:>>:", "QQ授权删除成功");
				break;
			case UMLoginUtil.PLATFORM_SINA_ID:
				MLog.i("DeleteOauth:>>:", "Sina授权删除成功");
				break;
			default:
				break;
			}
		} else {
			switch (platform) {
			case UMLoginUtil.PLATFORM_QQ_ID:
				MLog.i("DeleteOauth:>>:", "QQ授权删除失败");
				break;
			case UMLoginUtil.PLATFORM_SINA_ID:
				MLog.i("DeleteOauth:>>:", "Sina授权删除失败");
				break;
			default:
				break;
			}
		}
	}

}
