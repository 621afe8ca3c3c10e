/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: a platform's sign-in handler. Each kind has its own request code, under which
 * the shared configuration keeps it for onActivityResult to find.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {

	/** The request code this handler answers in onActivityResult. */
	public abstract int getRequestCode();

	/** Registers this handler in the configuration every service shares. */
	public void addToSocialSDK() {
		SocializeConfig.getSocializeConfig().setSsoHandler(this);
	}

	/**
	 * Does nothing: sign-in in this stand-in never leaves the app for a platform's own app, so no
	 * activity result carries an answer. doOauthVerify answers its listener by itself.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
