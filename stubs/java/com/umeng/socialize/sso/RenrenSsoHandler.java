/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the Renren sign-in handler. The app keys are not checked, as no platform
 * is asked.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

public class RenrenSsoHandler extends UMSsoHandler {

	static final int REQUEST_CODE = 5705;

	public RenrenSsoHandler(Activity activity, String appId, String apiKey, String secret) {
	}

	@Override
	public int getRequestCode() {
		return REQUEST_CODE;
	}
}
