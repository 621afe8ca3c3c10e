/*
 * Shares a news item, its title and share URL, to one of nine platforms through a single static
 * Umeng social service. WXShare configures that service for the chosen platform, with handler
 * setup plus either a platform content object or text and image set on the service itself, then
 * clears its listeners and posts with an EmptySnsPostListener. GENERIC instead sends a plain-text
 * ACTION_SEND intent and returns before posting. All configuration goes into the one shared
 * service.
 */
package cc.vreader.client.util.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cc.vreader.client.R;
import cc.vreader.client.model.HttpUrls;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.RenrenShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.RenrenSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class UMShareUtil {

	/**
	 * Created once when the class loads, under the descriptor "com.umeng.share"; every platform
	 * branch below writes into this same instance.
	 */
	private static UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");

	/**
	 * nid picks the share URL through HttpUrls.getNewsShareUrl. Only imageUrls[0] is used as the
	 * image source. A null or empty array, or an empty first entry, falls back to the bundled
	 * logo_72.
	 */
	public static void WXShare(Activity context, SHARE_MEDIA platform, String title, int nid, String[] imageUrls) {
		// WeChat and Moments each register a new UMWXHandler first; Moments differs only by
		// setToCircle(true) and using CircleShareContent.
		if (platform == SHARE_MEDIA.WEIXIN) {

			UMWXHandler weiXinHandler = new UMWXHandler(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
			weiXinHandler.addToSocialSDK();
			WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
			weiXinShareContent.setTitle(title);
			// The text is the title, a space, a newline and the URL: title "Hi" with URL u gives
			// "Hi \nu"; QQ, QZone, Renren and SMS join with a single space instead.
			weiXinShareContent.setShareContent(title  + " \n" + HttpUrls.getNewsShareUrl(nid));
			// getNewsShareUrl(nid) is called again for the target, so the link in the text and the
			// target are both built from nid.
			weiXinShareContent.setTargetUrl(HttpUrls.getNewsShareUrl(nid));
			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					weiXinShareContent.setShareImage(new UMImage(context,imageUrls[0]));
				else
					weiXinShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				weiXinShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
			socialService.setShareMedia(weiXinShareContent);
		} else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
			UMWXHandler circleHandler = new UMWXHandler(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
			circleHandler.setToCircle(true);
			circleHandler.addToSocialSDK();
			CircleShareContent circleShareContent = new CircleShareContent();
			circleShareContent.setTitle(title);
			circleShareContent.setShareContent(title + " \n" + HttpUrls.getNewsShareUrl(nid));
			circleShareContent.setTargetUrl(HttpUrls.getNewsShareUrl(nid));
			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					circleShareContent.setShareImage(new UMImage(context,imageUrls[0]));
				else
					circleShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				circleShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
			socialService.setShareMedia(circleShareContent);
		} else if (platform == SHARE_MEDIA.SINA) {

			// Sina and Tencent Weibo take text and image set directly on the service, and their
			// SSO handler goes on the service config rather than being added to the SDK.
			socialService.getConfig().setSsoHandler(new SinaSsoHandler());
			socialService.setShareContent(title + " \n" + HttpUrls.getNewsShareUrl(nid));
			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					socialService.setShareImage(new UMImage(context,imageUrls[0]));
				else
					socialService.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				socialService.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
		} else if (platform == SHARE_MEDIA.QQ) {
			UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
			qqSsoHandler.addToSocialSDK();
			QQShareContent qqShareContent = new QQShareContent();
			// QQ, QZone and Renren show the same fixed title literal, and the news title goes into
			// the body text instead.
			qqShareContent.setTitle("分享@微阅读：");
			qqShareContent.setTargetUrl(HttpUrls.getNewsShareUrl(nid));
			qqShareContent.setShareContent(title + " " + HttpUrls.getNewsShareUrl(nid));
			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					qqShareContent.setShareImage(new UMImage(context,imageUrls[0]));
				else
					qqShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				qqShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
			socialService.setShareMedia(qqShareContent);
		} else if (platform == SHARE_MEDIA.QZONE) {
			// QZone uses its own SSO handler class but the same app id and key literals as QQ.
			QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
			qZoneSsoHandler.addToSocialSDK();
			QZoneShareContent qZoneShareContent = new QZoneShareContent();
			qZoneShareContent.setTitle("分享@微阅读：");
			qZoneShareContent.setShareContent(title + " " + HttpUrls.getNewsShareUrl(nid));
			qZoneShareContent.setTargetUrl(HttpUrls.getNewsShareUrl(nid));
			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					qZoneShareContent.setShareImage(new UMImage(context,imageUrls[0]));
				else
					qZoneShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				qZoneShareContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
			socialService.setShareMedia(qZoneShareContent);
		} else if (platform == SHARE_MEDIA.TENCENT) {

			// Mirrors the Sina branch, differing only in the handler class.
			socialService.getConfig().setSsoHandler(new TencentWBSsoHandler());
			socialService.setShareContent(title + " \n" + HttpUrls.getNewsShareUrl(nid));
			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					socialService.setShareImage(new UMImage(context,imageUrls[0]));
				else
					socialService.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				socialService.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
		} else if (platform == SHARE_MEDIA.RENREN) {
			// Renren's handler is set on the config like Sina's, not added to the SDK, yet it also
			// gets its own content object.
			RenrenSsoHandler renrenSsoHandler = new RenrenSsoHandler(context, "YOUR_RENREN_APP_ID", "YOUR_RENREN_API_KEY", "YOUR_RENREN_SECRET");
			socialService.getConfig().setSsoHandler(renrenSsoHandler);
			RenrenShareContent renrenContent = new RenrenShareContent();
			renrenContent.setTitle("分享@微阅读：");
			renrenContent.setShareContent(title + " " + HttpUrls.getNewsShareUrl(nid));
			renrenContent.setTargetUrl(HttpUrls.getNewsShareUrl(nid));

			if(imageUrls != null && imageUrls.length > 0){
				if(!TextUtils.isEmpty(imageUrls[0]))
					renrenContent.setShareImage(new UMImage(context,imageUrls[0]));
				else
					renrenContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}else{
				renrenContent.setShareImage(new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_72)));
			}
			socialService.setShareMedia(renrenContent);
		} else if (platform == SHARE_MEDIA.SMS) {

			// SMS carries only text; no image is attached.
			SmsHandler smsHandler = new SmsHandler();
			smsHandler.addToSocialSDK();
			SmsShareContent smsContent = new SmsShareContent();
			smsContent.setShareContent(title + " " + HttpUrls.getNewsShareUrl(nid));
			socialService.setShareMedia(smsContent);
		} else if (platform == SHARE_MEDIA.GENERIC) {
			// The system chooser path bypasses the social service entirely, so nothing in the
			// service or its config is touched.
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// Same text layout as WeChat: title, space, newline, URL.
			shareIntent.putExtra(Intent.EXTRA_TEXT, title  + " \n" + HttpUrls.getNewsShareUrl(nid));
			context.startActivity(shareIntent);
			// Returning here skips the cleanListeners and postShare below, which would otherwise
			// run for GENERIC too.
			return;
		}
		// Listeners registered on the shared config are cleared before each post. A platform
		// matching none of the branches reaches here with no content set by this call.
		socialService.getConfig().cleanListeners();
		// Starts the share to the platform using whatever content the branch above put on the
		// service.
		socialService.postShare(context, platform, new EmptySnsPostListener());
	}
}
