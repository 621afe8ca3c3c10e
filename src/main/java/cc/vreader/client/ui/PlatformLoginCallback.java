/*
 * Passes one platform's sign-in result to ActivityUserLoginPlatfrom, which does the sign-in work
 * and shows the toasts.
 */
package cc.vreader.client.ui;

import cc.vreader.client.R;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.share.UMLoginUtil;

/**
 * Platform sign-in of the Weibo button: result 200 signs the user in; 400 (the server refused) shows
 * the sign-in failure toast, and a network failure the network toast.
 */
class PlatformLoginCallback implements UMLoginUtil.GetUserInfo {

    final ActivityUserLoginPlatfrom activity;

    PlatformLoginCallback(ActivityUserLoginPlatfrom activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int result, UserInfo userInfo) {
        // Every result other than 200 shows the sign-in failure toast, not only 400.
        if (result == 200) {
            activity.onLoginSuccess(userInfo);
        } else {
            activity.showToast(activity.getString(R.string.umeng_socialize_text_login_fail));
        }
    }

    @Override
    public void onFailure() {
        // No user info arrives on a failure; only the network toast is shown.
        activity.showToast(activity.getString(R.string.net_err_desc));
    }
}
