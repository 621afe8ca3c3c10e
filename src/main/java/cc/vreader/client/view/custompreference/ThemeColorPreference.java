/*
 * Preference row whose widget area shows a swatch of the theme color. The color is read once, when
 * the preference is created. setThemeColor only stores a new color; refreshThemeColor then makes
 * the list rebind the row so onBindView paints it, so call them in that order.
 */
package cc.vreader.client.view.custompreference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cc.vreader.client.R;
import cc.vreader.client.db.SettingDBHelper;

/**
 * 主题颜色设置项，右侧色块显示当前主题颜色；颜色由SettingDBHelper保存
 */
public class ThemeColorPreference extends Preference {

	private int mThemeColor = SettingDBHelper.getThemeColor();

	public ThemeColorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWidgetLayoutResource(R.layout.preference_themepreference);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		ViewGroup _widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
		// Child 0 is the root of the widget layout set in the constructor.
		_widgetFrame.getChildAt(0).setBackgroundColor(mThemeColor);
	}

	public void setThemeColor(int color) {
		mThemeColor = color;
	}

	public void refreshThemeColor() {
		notifyChanged();
	}
}
