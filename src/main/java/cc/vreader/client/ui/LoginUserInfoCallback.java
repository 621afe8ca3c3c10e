/*
 * Passes UserHelper's sign-in result to the login activity, which owns the success path and shows
 * the toasts.
 */
package cc.vreader.client.ui;

import cc.vreader.client.R;
import cc.vreader.client.logic.UserHelper;
import cc.vreader.client.model.UserInfo;

/**
 * Account and password sign-in: only result 200 signs the user in; any other result shows the
 * wrong name or password toast, and a network failure the network toast.
 */
class LoginUserInfoCallback implements UserHelper.GetUserInfo {

    final ActivityUserLogin activity;

    LoginUserInfoCallback(ActivityUserLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int result, UserInfo userInfo) {
        // Only 200 counts as success; any other value, for example 500, is reported as a wrong
        // name or password.
        if (result == 200) {
            activity.onLoginSuccess(userInfo);
        } else {
            activity.showToast(activity.getString(R.string.user_login_pwdOrName_error));
        }
    }

    @Override
    public void onFailure() {
        // Reached when the request itself fails, with no result code.
        activity.showToast(activity.getString(R.string.net_err_desc));
    }
}
