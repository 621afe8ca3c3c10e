/*
 * Settings screen built from the preferences XML. onCreate inflates the preference tree, and
 * onActivityCreated binds five preferences by key and fills their summaries. onResume and onPause
 * add and remove the shared-preference change listener and the click listeners, so callbacks only
 * arrive while the screen is in front. A text size change refreshes its summary, and a push flag
 * change re-runs NewsApplication.setXinGeTag. Clicks clear the cache, open the colour picker for a
 * result, or start a manual update check. The static helpers write the XML defaults into default
 * shared preferences.
 */
package cc.vreader.client.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.ui.ActivityThemeColor;
import cc.vreader.client.util.file.DeleteCacheUtil;
import cc.vreader.client.view.custompreference.ThemeColorPreference;
import cc.vreader.library.preference.PreferenceFragment;

import com.umeng.update.UmengUpdateAgent;

/**
 * 设置页面
 */
public class FragmentSetting extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.OnPreferenceClickListener {

    /**
     * These fields stay null until bindPreferences runs in onActivityCreated. registerListeners
     * and both callbacks dereference them, so they rely on onActivityCreated coming before
     * onResume.
     */
    private ListPreference textSizePreference;
    private CheckBoxPreference receivePushPreference;
    private Preference cleanCachesPreference;
    private Preference checkUpdatePreference;
    private ThemeColorPreference themeColorPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerListeners();
    }

    @Override
    public void onPause() {
        unregisterListeners();
        super.onPause();
    }

    private void bindPreferences() {
        // A key missing from the XML leaves its field null. A key that the XML declares as a
        // different preference type makes these casts throw.
        textSizePreference = (ListPreference) findPreference(SettingDBHelper.KEY_TEXT_SIZE);
        receivePushPreference = (CheckBoxPreference) findPreference(SettingDBHelper.KEY_RECEIVE_PUSH);
        cleanCachesPreference = findPreference(SettingDBHelper.KEY_CLEAN_CACHES);
        checkUpdatePreference = findPreference(SettingDBHelper.KEY_CHECK_UPDATE);
        themeColorPreference = (ThemeColorPreference) findPreference(SettingDBHelper.KEY_THEME_COLOR);

        // getEntry gives the human-readable label of the selected value, not the raw value that is
        // stored.
        textSizePreference.setSummary(textSizePreference.getEntry());
        cleanCachesPreference.setSummary(DeleteCacheUtil.getAppCacheSize());
        themeColorPreference.setThemeColor(SettingDBHelper.getThemeColor());
    }

    private void registerListeners() {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(this);
        cleanCachesPreference.setOnPreferenceClickListener(this);
        checkUpdatePreference.setOnPreferenceClickListener(this);
        themeColorPreference.setOnPreferenceClickListener(this);
    }

    private void unregisterListeners() {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(this);
        cleanCachesPreference.setOnPreferenceClickListener(null);
        checkUpdatePreference.setOnPreferenceClickListener(null);
        themeColorPreference.setOnPreferenceClickListener(null);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only keys belonging to the text size and push preferences react; changes to any other
        // key are ignored.
        if (textSizePreference.getKey().equals(key)) {
            textSizePreference.setSummary(textSizePreference.getEntry());
        } else if (receivePushPreference.getKey().equals(key)) {
            NewsApplication.setXinGeTag(getActivity());
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning true marks the click as handled. A preference other than the three clickable
        // ones falls through all branches and returns false.
        boolean isClicked = false;
        if (cleanCachesPreference.getKey().equals(preference.getKey())) {
            DeleteCacheUtil.clearAppCache();
            // The summary is set to a fixed string instead of being measured again after the
            // clear.
            cleanCachesPreference.setSummary("0KB");
            isClicked = true;
        } else if (themeColorPreference.getKey().equals(preference.getKey())) {
            // The current colour goes along as oldColor, and 101 is the request code that
            // onActivityResult checks for.
            Intent intent = new Intent(NewsApplication.sAppContext, ActivityThemeColor.class);
            intent.putExtra("oldColor", SettingDBHelper.getThemeColor());
            startActivityForResult(intent, 101);
            isClicked = true;
        } else if (checkUpdatePreference.getKey().equals(preference.getKey())) {
            // Defaults are restored, wifi-only is turned off so the check also runs on mobile
            // data, and the check is forced. Because auto-popup is disabled, the listener decides
            // whether to show the update dialog or a toast.
            UmengUpdateAgent.setDefault();
            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.forceUpdate(getActivity());
            UmengUpdateAgent.setUpdateAutoPopup(false);
            UmengUpdateAgent.setUpdateListener(new UmengUpdateResponseListener(this));
            isClicked = true;
        }
        return isClicked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result (code 101) carries a colour; a cancelled one has no data.
        if (requestCode == 101 && resultCode == 101) {
            // If the picker returned no newColor extra, the fallback parsed from the hex string is
            // used instead.
            int color = data.getIntExtra("newColor", Color.parseColor("#ff607d8b"));
            // The colour is saved before the preference is updated, so
            // SettingDBHelper.getThemeColor matches the swatch that is redrawn next.
            SettingDBHelper.saveThemeColor(color);
            themeColorPreference.setThemeColor(color);
            themeColorPreference.refreshThemeColor();
        }
    }

    /**
     * Populates shared preferences entries with default values, without overwriting values that are already set.
     */
    public static final void setDefaultValues(final Context context) {
        // With readAgain false, PreferenceManager reads the XML only on the first call; later
        // calls return without doing anything.
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);
    }

    /**
     * Resets the shared preferences entries to their default values.
     */
    public static final void resetDefaultValues(final Context context) {
        // With readAgain true, the XML is read again even if defaults were applied earlier.
        PreferenceManager.setDefaultValues(context, R.xml.preferences, true);
    }

}
