/*
 * Exposes the settings screen's preference keys and defaults, and reads or writes them in the
 * shared preferences object NewsApplication.getApp().mSP. The keys and default values are static
 * finals loaded from string and boolean resources while the class initialises, so
 * NewsApplication.sAppContext must already be set the first time any member here is touched;
 * otherwise the static initialiser throws and the class becomes unusable. Every getter except
 * getThemeColor passes the matching DEF_VALUE constant as its fallback, so a key never written
 * returns the resource default. The save methods use apply(), which updates the in-memory value at
 * once and writes to disk in the background.
 */
package cc.vreader.client.db;

import android.graphics.Color;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.ui.fragment.FragmentSetting;

/**
 * Description:设置页面常量等
 */
public class SettingDBHelper {
    // key
    public static final String KEY_THEME_COLOR = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_theme_color);
    /**
     * Each key is read from a resource string, not written as a literal, so any code that reads
     * the same resource addresses the same preference entry.
     */
    public static final String KEY_TEXT_SIZE = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_text_size);
    public static final String KEY_HIDE_TAIL = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_hide_tail);
    public static final String KEY_RECEIVE_PUSH = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_receive_push);
    public static final String KEY_DISPLAY_LIST_IMAGE = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_display_list_image);
    public static final String KEY_DISPLAY_IMAGE = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_display_image);
    public static final String KEY_CLEAN_CACHES = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_clean_caches);
    public static final String KEY_AUTO_CHECK_UPDATE = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_auto_check_update);
    public static final String KEY_CHECK_UPDATE = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_check_update);
    public static final String KEY_IS_NIGHT_THEME = NewsApplication.sAppContext.getResources().getString(R.string.pref_key_is_night_theme);

    // default value
    public static final String DEF_VALUE_TEXT_SIZE = NewsApplication.sAppContext.getResources().getString(R.string.pref_def_value_text_size);
    /**
     * The boolean defaults come from bool resources and are fixed once the class is loaded;
     * changing the resource at runtime has no effect on these fields.
     */
    public static final boolean DEF_VALUE_HIDE_TAIL = NewsApplication.sAppContext.getResources().getBoolean(R.bool.pref_def_value_hide_tail);
    public static final boolean DEF_VALUE_RECEIVE_PUSH = NewsApplication.sAppContext.getResources().getBoolean(R.bool.pref_def_value_receive_push);
    public static final boolean DEF_VALUE_DISPLAY_LIST_IMAGE =
            NewsApplication.sAppContext.getResources().getBoolean(R.bool.pref_def_value_display_list_image);
    public static final boolean DEF_VALUE_DISPLAY_IMAGE = NewsApplication.sAppContext.getResources().getBoolean(R.bool.pref_def_value_display_image);
    public static final boolean DEF_VALUE_AUTO_CHECK_UPDATE = NewsApplication.sAppContext.getResources().getBoolean(R.bool.pref_def_value_auto_check_update);
    public static final boolean DEF_VALUE_IS_NIGHT_THEME = NewsApplication.sAppContext.getResources().getBoolean(R.bool.pref_def_value_is_night_theme);

    //获取

    /**
     * 获取正文隐藏尾部
     * @return boolean类型
     */
    public static boolean getHideTail() {
        // Returns DEF_VALUE_HIDE_TAIL when the key is absent, as do the other getters with their
        // own defaults.
        return NewsApplication.getApp().mSP.getBoolean(KEY_HIDE_TAIL, DEF_VALUE_HIDE_TAIL);
    }

    /**
     * 获取默认字体大小
     * @return String类型
     */
    public static String getTextSize() {
        // The text size is kept as a String, so callers have to parse it themselves if they need a
        // number.
        return NewsApplication.getApp().mSP.getString(KEY_TEXT_SIZE, DEF_VALUE_TEXT_SIZE);
    }

    /**
     * 获取主题颜色
     * @return int类型
     */
    public static int getThemeColor() {
        // Unlike the other getters, the fallback here is not a resource: "#ff607d8b" is parsed as
        // #AARRGGBB, and its alpha byte ff makes the default fully opaque.
        return NewsApplication.getApp().mSP.getInt(KEY_THEME_COLOR, Color.parseColor("#ff607d8b"));
    }

    /**
     * 保存主题颜色
     * @param color
     */
    public static void saveThemeColor(int color) {
        // Written with putInt, so it must always be read with getInt as getThemeColor does;
        // reading it through another typed getter throws ClassCastException.
        NewsApplication.getApp().mSP.edit().putInt(KEY_THEME_COLOR, color).apply();
    }

    /**
     * 获取是否接收推送
     * @return boolean类型
     */
    public static boolean getReceivePush() {
        return NewsApplication.getApp().mSP.getBoolean(KEY_RECEIVE_PUSH, DEF_VALUE_RECEIVE_PUSH);
    }

    /**
     * 获取是否显示图片
     * @return boolean类型
     */
    public static boolean getDisplayImage() {
        return NewsApplication.getApp().mSP.getBoolean(KEY_DISPLAY_IMAGE, DEF_VALUE_DISPLAY_IMAGE);
    }

    /**
     * 获取列表正文是否显示图片
     * @return boolean类型
     */
    public static boolean getDisplayListImage() {
        return NewsApplication.getApp().mSP.getBoolean(KEY_DISPLAY_LIST_IMAGE, DEF_VALUE_DISPLAY_LIST_IMAGE);
    }

    /**
     * 获取是否自动检查更新
     * @return boolean类型
     */
    public static boolean getAutoCheckUpdate() {
        return NewsApplication.getApp().mSP.getBoolean(KEY_AUTO_CHECK_UPDATE, DEF_VALUE_AUTO_CHECK_UPDATE);
    }

    /**
     * 保存皮肤
     * @param isNightTheme 是否为夜间模式，true为夜间模式，false为普通白天模式
     */
    public static void saveIsNightTheme(boolean isNightTheme) {
        // Uses apply(), so getIsNightTheme sees the new value right away even before the disk
        // write finishes.
        NewsApplication.getApp().mSP.edit().putBoolean(KEY_IS_NIGHT_THEME, isNightTheme).apply();
    }

    /**
     * 获取皮肤
     * @return true为夜间模式，false为普通白天模式
     */
    public static boolean getIsNightTheme() {
        return NewsApplication.getApp().mSP.getBoolean(KEY_IS_NIGHT_THEME, DEF_VALUE_IS_NIGHT_THEME);
    }

    /**
     * 设置所有默认值
     */
    public static void setDefaultValues() {
        // Both methods delegate to FragmentSetting with the application context, not an Activity.
        FragmentSetting.setDefaultValues(NewsApplication.sAppContext);
    }

    /**
     * 重置所有默认值，所有设置值都回到默认状态
     */
    public static void resetDefaultValues() {
        // Delegates entirely to FragmentSetting.resetDefaultValues; this class holds no state of
        // its own to reset.
        FragmentSetting.resetDefaultValues(NewsApplication.sAppContext);
    }
}
