/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the Sina Weibo sign-in handler.
 */
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {

	static final int REQUEST_CODE = 5701;

	public SinaSsoHandler() {
	}

	@Override
	public int getRequestCode() {
		return REQUEST_CODE;
	}
}
