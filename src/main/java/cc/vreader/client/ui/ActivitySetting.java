/*
 * Hosts the settings screen by filling the layout's setting_content container with a
 * FragmentSetting, while BaseActivity picks the day or night theme. As on the other screens, page
 * start and end go to the analytics agent in onResume and onPause.
 */
package cc.vreader.client.ui;

import android.os.Bundle;

import cc.vreader.client.R;
import cc.vreader.client.ui.fragment.FragmentSetting;

import com.umeng.analytics.MobclickAgent;

/**
 * 设置页面，内容为 FragmentSetting；返回主页面时主页面刷新列表（请求码17）
 */
public class ActivitySetting extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(R.string.setting_activity_label);
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace, rather than add, keeps at most one settings fragment in the container, and
            // commit schedules the transaction instead of running it at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_content, new FragmentSetting()).commit();
        }
    }

    @Override
    protected int getDayTheme() {
        return R.style.Theme_SettingDay;
    }

    @Override
    protected int getNightTheme() {
        return R.style.Theme_SettingNight;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
