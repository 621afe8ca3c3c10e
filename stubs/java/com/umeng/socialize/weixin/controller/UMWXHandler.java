/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the WeChat handler, for WeChat or, after setToCircle(true), for WeChat Moments.
 * The two have different request codes, so both can be registered at once. The app keys are not
 * checked, as no platform is asked.
 */
package com.umeng.socialize.weixin.controller;

import android.app.Activity;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

	static final int REQUEST_CODE = 5707;
	static final int REQUEST_CODE_CIRCLE = 5708;

	private boolean toCircle;

	public UMWXHandler(Activity activity, String appId, String appSecret) {
	}

	/** True makes this the WeChat Moments handler. */
	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	@Override
	public int getRequestCode() {
		return toCircle ? REQUEST_CODE_CIRCLE : REQUEST_CODE;
	}
}
