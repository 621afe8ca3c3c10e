/*
 * Handles taps on the left slider menu by switching on the row id rather than the position. The
 * collect, feedback and setting rows open their screens. The comments row opens the login screen
 * when no user is logged in; otherwise it resets reply counts and opens the comments screen. The
 * read mode row flips between day and night themes. Unknown ids do nothing, and any exception in a
 * branch is printed instead of thrown.
 */
package cc.vreader.client.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.db.SliderMenuDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.SliderMenuHelper;
import cc.vreader.client.ui.ActivityCollectNewsManager;
import cc.vreader.client.ui.ActivityFeedback;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityMyComments;
import cc.vreader.client.ui.ActivitySetting;
import cc.vreader.client.ui.ActivityUserLoginPlatfrom;

class SliderMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FragmentMainLeftSliderMenuDrawer drawer;

    SliderMenuItemClickListener(FragmentMainLeftSliderMenuDrawer drawer){
        this.drawer = drawer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        // A new helper is made for each click and used only to write the read-mode row; reading
        // the menu back goes through the drawer's own sliderMenuDbHelper.
        SliderMenuDBHelper sliderMenuDBHelper = new SliderMenuDBHelper();
        try{
            // The long id is narrowed to int so it can be matched against the int menu constants.
            switch((int)id){
                case SliderMenuHelper.MNEU_MYCOLLECT_ID:
                    Intent intent2 = new Intent(drawer.activity, ActivityCollectNewsManager.class);
                    // Collect and comments start through the fragment, while feedback and setting
                    // start through the activity. Only setting expects a result, which is
                    // delivered to the activity under REQUESTCODE_ACTIVITYSETTING.
                    drawer.startActivity(intent2);
                    break;

                case SliderMenuHelper.MNEU_MYCOMMENTS_ID:
                    if(!UserInfoDBHelper.isLogined()){
                        Intent intent = new Intent(drawer.activity, ActivityUserLoginPlatfrom.class);
                        drawer.startActivity(intent);
                        // Returning here skips the reply-count reset, so counts are only reset for
                        // a logged-in user.
                        return;
                    }
                    // The reset request and the screen start are issued back to back; the callback
                    // zeros the unread count later, and only when the reply code is 200.
                    drawer.myCommentsHelper.resetCommentsReplyNums(new MyCommentsCallback(this));
                    Intent intent3 = new Intent(drawer.activity, ActivityMyComments.class);
                    drawer.startActivity(intent3);
                    break;

                case SliderMenuHelper.MNEU_FEEDBACK_ID:
                    Intent intent4 = new Intent(drawer.activity, ActivityFeedback.class);
                    drawer.activity.startActivity(intent4);
                    break;

                case SliderMenuHelper.MNEU_READ_MODE_ID:
                    // Both branches follow the same order: save the new theme flag, write
                    // READ_NIGHT or READ_SUN for the read-mode row, reload the menu list, redraw
                    // the adapter, notify the callback, and apply the theme. Reloading after the
                    // insert is what brings the new row value into the adapter.
                    if(SettingDBHelper.getIsNightTheme()){
                        SettingDBHelper.saveIsNightTheme(false);
                        sliderMenuDBHelper.Insert(SliderMenuHelper.MNEU_READ_MODE_ID, SliderMenuHelper.MNEU_READ_NIGHT);// 如果是夜间主题，就切换为日间主题，同时更换菜单图标
                        drawer.sliderMenus = drawer.sliderMenuDbHelper.getSliderMenu();
                        drawer.menuAdapter.refrenshListView(drawer.sliderMenus);
                        drawer.callback.themeSunNightChanged();
                        drawer.applyTheme(false);
                    }else{
                        SettingDBHelper.saveIsNightTheme(true);// 如果是日间主题，就切换为夜间主题，同时更换菜单图标
                        sliderMenuDBHelper.Insert(SliderMenuHelper.MNEU_READ_MODE_ID, SliderMenuHelper.MNEU_READ_SUN);
                        drawer.sliderMenus = drawer.sliderMenuDbHelper.getSliderMenu();
                        drawer.menuAdapter.refrenshListView(drawer.sliderMenus);
                        drawer.callback.themeSunNightChanged();
                        drawer.applyTheme(false);
                    }
                    break;

                case SliderMenuHelper.MNEU_SETTING_ID:
                    Intent intent5 = new Intent(drawer.activity, ActivitySetting.class);
                    drawer.activity.startActivityForResult(intent5, ActivityMain.REQUESTCODE_ACTIVITYSETTING);
                    break;
            }
        }catch(Exception exception){
            exception.printStackTrace();
        }
    }
}
