/*
 * One click handler shared by the colour blocks of ActivityThemeColor. It maps the tapped view's
 * id to a colour resource and stores the resolved colour in the activity.
 */
package cc.vreader.client.ui;

import android.view.View;

import cc.vreader.client.R;

/**
 * Moves the check mark to the tapped colour block; Back returns the selected colour.
 */
final class ThemeColorClickListener implements View.OnClickListener {
	final ActivityThemeColor activity;

	ThemeColorClickListener(ActivityThemeColor activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int color;
		switch (v.getId()) {
		case R.id.color_layout_1:
			color = R.color.theme_purple;
			break;
		case R.id.color_layout_2:
			color = R.color.theme_red;
			break;
		case R.id.color_layout_3:
			color = R.color.theme_blue;
			break;
		case R.id.color_layout_4:
			color = R.color.theme_lightgreen;
			break;
		case R.id.color_layout_5:
			color = R.color.theme_green;
			break;
		case R.id.color_layout_6:
			color = R.color.theme_yellow;
			break;
		case R.id.color_layout_7:
			color = R.color.theme_orange;
			break;
		case R.id.color_layout_8:
			color = R.color.theme_deepred;
			break;
		default:
			// Any id not listed above falls back to gray.
			color = R.color.theme_gray;
			break;
		}
		// The activity stores a resolved colour value, not a resource id, and showColorCheck
		// receives that value.
		activity.selectedColor = activity.getResources().getColor(color);
		// All checks are cleared first, so only the tapped block ends up marked.
		activity.hideColorChecks();
		activity.showColorCheck(activity.selectedColor);
	}
}
