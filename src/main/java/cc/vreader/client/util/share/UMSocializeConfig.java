/*
 * Holds third-party platform credentials and the share and login service descriptors as constants.
 * It also builds the ordered list of share platforms and applies two static settings to
 * UmengUpdateAgent. Credentials and descriptors are plain strings with no behaviour of their own.
 */
package cc.vreader.client.util.share;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟第三方平台配置
 */
public class UMSocializeConfig {
    /**
     * QQ平台申请的对应APPID
     */
    public static final String SHARE_QQ_APPID = "YOUR_QQ_APP_ID";
    /**
     * QQ平台申请的对应Appkey
     */
    public static final String SHARE_QQ_APPKEY = "YOUR_QQ_APP_KEY";
    /**
     * 微信平台APPID
     */
    public static final String SHARE_WX_APPID = "YOUR_WX_APP_ID";
    /**
     * 微信平台APPSecret
     */
    public static final String SHARE_WX_APPSECRET = "YOUR_WX_APP_SECRET";
    /**
     * 人人网平台appId
     */
    public static final String SHARE_RENREN_APPID = "YOUR_RENREN_APP_ID";
    /**
     * 人人网平台appKey
     */
    public static final String SHARE_RENREN_APPKEY = "YOUR_RENREN_APP_KEY";
    /**
     * 人人网平台secretKey
     */
    public static final String SHARE_RENREN_SECRETKEY = "YOUR_RENREN_SECRET_KEY";
    /**
     * 分享服务描述符
     */
    public final static String DESCRIPTOR_SHARE = "com.umeng.share";
    /**
     * 登录服务描述符
     */
    public final static String DESCRIPTOR_LOGIN = "com.umeng.login";

    /**
     * 得到分享平台列表
     */
    public static List<SHARE_MEDIA> getSharePlatform() {
        // A new list is built on every call, so a caller can reorder or trim its copy without
        // changing what later calls return.
        List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
        // Insertion order is the order returned: eight entries, WEIXIN_CIRCLE first and GENERIC
        // last.
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        platforms.add(SHARE_MEDIA.SINA);
        platforms.add(SHARE_MEDIA.QQ);
        platforms.add(SHARE_MEDIA.QZONE);
        platforms.add(SHARE_MEDIA.WEIXIN);
        platforms.add(SHARE_MEDIA.TENCENT);
        platforms.add(SHARE_MEDIA.SMS);
        platforms.add(SHARE_MEDIA.GENERIC);
        return platforms;
    }

    /**
     * Both calls are static on UmengUpdateAgent, so they affect later uses of the agent rather
     * than a single instance. Each call also installs a new UmengDownloadListener.
     */
    public static void initUmengUpdateAgent() {
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UmengUpdateAgent.setDownloadListener(new UmengDownloadListener());
    }

}
