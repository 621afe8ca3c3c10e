/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the share and sign-in service. Nothing is sent anywhere. A share is recorded in
 * UMServiceFactory.SHARED; a sign-in answers with the account set in the system property
 * "umeng.social.account.<platform>" (platform = SHARE_MEDIA name in lower case), whose value is
 * "uid|screen_name|gender|profile_image_url"; without that property the user is taken to have
 * cancelled. Listeners are answered on the main looper, after the calling method has returned.
 */
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMSocialService {

	static final String ACCOUNT_PROPERTY = "umeng.social.account.";
	static final int STATUS_OK = 200;
	/** getPlatformInfo's status when there is no usable account. */
	static final int STATUS_NO_ACCOUNT = 400;

	private final SocializeEntity entity = new SocializeEntity();
	private final Map<SHARE_MEDIA, BaseShareContent> shareMedia = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);
	private String shareContent;
	private UMImage shareImage;

	UMSocialService() {
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	/** Text for platforms that have no content of their own set with setShareMedia. */
	public synchronized void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	/** Image for platforms that have no content of their own set with setShareMedia. */
	public synchronized void setShareImage(UMImage shareImage) {
		this.shareImage = shareImage;
	}

	/** Content for its own platform, replacing what was set for that platform before. */
	public synchronized void setShareMedia(BaseShareContent content) {
		shareMedia.put(content.getTargetPlatform(), content);
	}

	/**
	 * Shares the content set for the platform (or else the service's own text and image), records
	 * it in UMServiceFactory.SHARED, and answers onStart, then onComplete(platform, 200, entity).
	 */
	public void postShare(Context context, final SHARE_MEDIA platform, final SnsPostListener listener) {
		ShareRecord record;
		synchronized (this) {
			BaseShareContent content = shareMedia.get(platform);
			if (content != null) {
				record = new ShareRecord(platform, content.getTitle(), content.getShareContent(),
						content.getTargetUrl(), imageUrl(content.getShareImage()));
			} else {
				record = new ShareRecord(platform, null, shareContent, null, imageUrl(shareImage));
			}
		}
		UMServiceFactory.SHARED.add(record);
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onStart();
					listener.onComplete(platform, STATUS_OK, entity);
				}
			}
		});
	}

	/**
	 * Signs in with the platform's account: onStart, then onComplete with a bundle holding "uid" and
	 * "access_token"; onCancel when no account is set; onError when the setting is malformed.
	 */
	public void doOauthVerify(Context context, final SHARE_MEDIA platform, final UMAuthListener listener) {
		final String setting = accountSetting(platform);
		final String[] account = parseAccount(setting);
		post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				listener.onStart(platform);
				if (setting == null) {
					listener.onCancel(platform);
				} else if (account == null) {
					listener.onError(new SocializeException("Malformed " + ACCOUNT_PROPERTY
							+ platform.name().toLowerCase(Locale.ROOT)
							+ ", expected uid|screen_name|gender|profile_image_url: " + setting), platform);
				} else {
					Bundle value = new Bundle();
					value.putString("uid", account[0]);
					value.putString("access_token", accessToken(account[0]));
					listener.onComplete(value, platform);
				}
			}
		});
	}

	/**
	 * The platform account's profile: onStart, then onComplete(200, map) with screen_name, uid,
	 * access_token, gender and profile_image_url; without a usable account onComplete(400, null).
	 */
	public void getPlatformInfo(Context context, SHARE_MEDIA platform, final UMDataListener listener) {
		final String[] account = parseAccount(accountSetting(platform));
		post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				listener.onStart();
				if (account == null) {
					listener.onComplete(STATUS_NO_ACCOUNT, null);
					return;
				}
				Map<String, Object> info = new HashMap<String, Object>();
				info.put("uid", account[0]);
				info.put("screen_name", account[1]);
				info.put("gender", account[2]);
				info.put("profile_image_url", account[3]);
				info.put("access_token", accessToken(account[0]));
				listener.onComplete(STATUS_OK, info);
			}
		});
	}

	/** Signs out of the platform: onStart, then onComplete(200, entity). */
	public void deleteOauth(Context context, SHARE_MEDIA platform, final SocializeClientListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onStart();
					listener.onComplete(STATUS_OK, entity);
				}
			}
		});
	}

	private static String accountSetting(SHARE_MEDIA platform) {
		return System.getProperty(ACCOUNT_PROPERTY + platform.name().toLowerCase(Locale.ROOT));
	}

	/** The four parts of the setting, or null when it is absent, not four parts, or has no uid. */
	private static String[] parseAccount(String setting) {
		if (setting == null) {
			return null;
		}
		String[] parts = setting.split("\\|", -1);
		return parts.length == 4 && !parts[0].isEmpty() ? parts : null;
	}

	/** A token derived from the uid, the same on every sign-in. */
	private static String accessToken(String uid) {
		return Integer.toHexString(uid.hashCode());
	}

	private static String imageUrl(UMImage image) {
		return image == null ? null : image.getImageUrl();
	}

	private static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
