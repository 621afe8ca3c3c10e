/*
 * First step of QQ login, reacting to the QQ authorization result. On completion it asks
 * loginUtil.socialService for the QQ user profile. The next step goes to a QqPlatformInfoListener
 * that holds this listener, so later steps can reach loginUtil and the int platform id. Errors and
 * cancellation only show a toast, and loginUtil.callback is not called for them.
 */
package cc.vreader.client.util.share;

import android.os.Bundle;

import cc.vreader.client.util.MLog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

class QqLoginListener implements UMAuthListener {
	final UMLoginUtil	loginUtil;

	final int			platform;

	QqLoginListener(UMLoginUtil loginUtil, int platform) {
		this.loginUtil = loginUtil;
		this.platform = platform;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
		MLog.i("doLogin:", "开始QQ授权");
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
		loginUtil.showToast("QQ授权失败");
		MLog.i("doLogin:", "QQ授权失败");
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		MLog.i("doLogin:", "QQ授权完成");

		// The SHARE_MEDIA parameter shadows the int field and is not used here; the profile
		// request always targets QQ.
		loginUtil.socialService.getPlatformInfo(loginUtil.context,
				SHARE_MEDIA.QQ, new QqPlatformInfoListener(this));
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		loginUtil.showToast("QQ授权取消");
	}

}
