/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize), which no registry serves: the share
 * and sign-in platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, TENCENT, SMS, GENERIC, RENREN
}
