/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the configuration returned by UMSocialService.getConfig(). One configuration is
 * shared by every service, so handlers added with addToSocialSDK() are found by all of them. It
 * keeps the SSO handlers by request code, for onActivityResult to look up.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {

	private static final SocializeConfig SHARED = new SocializeConfig();

	private final Map<Integer, UMSsoHandler> handlers = new HashMap<Integer, UMSsoHandler>();

	private SocializeConfig() {
	}

	/** The one configuration all services return and addToSocialSDK() registers into. */
	public static SocializeConfig getSocializeConfig() {
		return SHARED;
	}

	/** Replaces any handler set earlier with the same request code. */
	public synchronized void setSsoHandler(UMSsoHandler handler) {
		handlers.put(handler.getRequestCode(), handler);
	}

	/** The handler whose request code matches, or null when none was set. */
	public synchronized UMSsoHandler getSsoHandler(int requestCode) {
		return handlers.get(requestCode);
	}

	/**
	 * Nothing to clear: this stand-in keeps no listeners on the configuration, every call answers
	 * only the listener passed to it.
	 */
	public void cleanListeners() {
	}
}
