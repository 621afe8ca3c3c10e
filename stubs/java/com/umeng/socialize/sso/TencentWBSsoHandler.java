/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the Tencent Weibo sign-in handler.
 */
package com.umeng.socialize.sso;

public class TencentWBSsoHandler extends UMSsoHandler {

	static final int REQUEST_CODE = 5702;

	public TencentWBSsoHandler() {
	}

	@Override
	public int getRequestCode() {
		return REQUEST_CODE;
	}
}
