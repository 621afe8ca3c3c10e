/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: hands out one service per descriptor, and keeps every share made through any
 * service in SHARED, in the order they were posted.
 */
package com.umeng.socialize.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMServiceFactory {

	/** Every share posted so far, oldest first. Tests may read and clear it. */
	public static final List<ShareRecord> SHARED = Collections.synchronizedList(new ArrayList<ShareRecord>());

	private static final Map<String, UMSocialService> SERVICES = new HashMap<String, UMSocialService>();

	/** The same service for the same descriptor. Needs no Context. */
	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		UMSocialService service = SERVICES.get(descriptor);
		if (service == null) {
			service = new UMSocialService();
			SERVICES.put(descriptor, service);
		}
		return service;
	}
}
