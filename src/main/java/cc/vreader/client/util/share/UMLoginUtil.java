/*
 * Runs third-party OAuth login for QQ or Sina Weibo through a UMSocialService and turns the
 * returned profile map into a UserInfo. doOauthLogin stores the caller's GetUserInfo, registers
 * the platform's SSO handler and starts verification with a listener that receives this object and
 * the platform id. buildUserInfo and showToast are package-private helpers.
 */
package cc.vreader.client.util.share;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cc.vreader.client.model.UserInfo;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;

import java.util.Map;

public class UMLoginUtil {
    /**
     * QQ平台ID
     */
    public static final int PLATFORM_QQ_ID = 1;
    /**
     * 新浪微博平台ID
     */
    public static final int PLATFORM_SINA_ID = 2;

    /**
     * Replaced on each doOauthLogin call, so only the latest caller's callback is held.
     */
    GetUserInfo callback;
    Context context;
    UMSocialService socialService;

    public UMLoginUtil(Context context, UMSocialService socialService) {
        this.context = context;
        this.socialService = socialService;
    }

    /**
     * 请求授权
     * @param platformId  平台id
     */
    public void doOauthLogin(int platformId, GetUserInfo callback) {
        this.callback = callback;

        // An id other than these two starts no request and never calls the callback.
        switch(platformId) {
            case PLATFORM_QQ_ID:
                // The context is cast to Activity here, so a QQ login needs an Activity context or
                // it throws ClassCastException.
                UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler((Activity)this.context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                qqSsoHandler.addToSocialSDK();
                this.socialService.doOauthVerify(this.context, SHARE_MEDIA.QQ, new QqLoginListener(this, platformId));
                break;
            case PLATFORM_SINA_ID:
                // Sina's handler goes on the service config, unlike QQ's, which adds itself to the
                // SDK.
                this.socialService.getConfig().setSsoHandler(new SinaSsoHandler());
                this.socialService.doOauthVerify(this.context, SHARE_MEDIA.SINA, new SinaLoginListener(this, platformId));
        }

    }

    public void doDeleteOauth(int platformId, SHARE_MEDIA media) {
        // Removes the stored authorization for media; platformId is passed only to the
        // OauthDeleteListener.
        this.socialService.deleteOauth(this.context, media, new OauthDeleteListener(this, platformId));
    }


    /**
     * 构建用户信息
     *
     * @param result 授权获得用户信息
     * @param platformId   平台ID
     * @return 用户信息模型 UserInfo
     * @see {@link #doOauthLogin}
     */
    final UserInfo buildUserInfo(Map<String, Object> result, int platformId) {
        UserInfo userInfo = null;
        // A null map yields null; otherwise each of the five keys read below must map to a
        // non-null value, since toString is called on it.
        if (result != null) {
            userInfo = new UserInfo();

            userInfo.setUser_Name(result.get("screen_name").toString());    //用户名
            userInfo.setUser_Platform_UUID(result.get("uid").toString());   //用户id
            userInfo.setUser_Platform_AccessToken(result.get("access_token").toString());   //用户的授权移动端应用的token
            // Gender becomes 1 only when the value equals that one literal ignoring case, and 0
            // for any other value.
            userInfo.setUser_Gender(result.get("gender").toString().equalsIgnoreCase("男") ? 1 : 0);    //用户性别，1--男， 0--其他
            userInfo.setUser_AvatarURL(result.get("profile_image_url").toString()); //用户头像URL

            // Any other platformId leaves the platform id and name unset.
            switch (platformId) {
                case PLATFORM_QQ_ID:
                    userInfo.setUser_Platform_Id(UMLoginUtil.PLATFORM_QQ_ID);
                    userInfo.setUser_Platform_Name("qq");
                    break;
                case PLATFORM_SINA_ID:
                    userInfo.setUser_Platform_Id(UMLoginUtil.PLATFORM_SINA_ID);
                    userInfo.setUser_Platform_Name("sina");
                    break;
            }
        }

        return userInfo;
    }

    final void showToast(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    public interface GetUserInfo {
        void onFailure();

        /**
         * 成功
         * @param result  结果码，200为成功
         * @param userInfo  用户信息
         */
        void onSuccess(int result, UserInfo userInfo);
    }
}
