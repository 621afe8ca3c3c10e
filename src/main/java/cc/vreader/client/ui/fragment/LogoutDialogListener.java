/*
 * Dialog button listener that logs the user out through UserInfoDBHelper and then makes the drawer
 * refresh its user info, whichever button was pressed.
 */
package cc.vreader.client.ui.fragment;

import android.content.DialogInterface;

import cc.vreader.client.db.UserInfoDBHelper;

class LogoutDialogListener implements android.content.DialogInterface.OnClickListener {

    final FragmentMainLeftSliderMenuDrawer drawer;

    LogoutDialogListener(FragmentMainLeftSliderMenuDrawer drawer){
        this.drawer = drawer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserInfoDBHelper.logout2();
        drawer.refreshUserInfo();
    }
}
