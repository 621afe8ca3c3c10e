/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the text message (SMS) share handler.
 */
package com.umeng.socialize.sso;

public class SmsHandler extends UMSsoHandler {

	static final int REQUEST_CODE = 5706;

	public SmsHandler() {
	}

	@Override
	public int getRequestCode() {
		return REQUEST_CODE;
	}
}
