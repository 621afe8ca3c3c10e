/*
 * Binds SliderMenu rows to the side menu's icon, title and counter views. Colours and icons follow
 * SettingDBHelper.getIsNightTheme(), which is read again on every bind, so a theme switch shows
 * after refrenshListView or notifyDataSetChanged. The icon and the counter are chosen by the menu
 * id, matched against SliderMenuHelper's id constants; the reply counter comes from the static
 * NewsApplication.mReplyMyCommentsNum at bind time.
 */
package cc.vreader.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.SliderMenuHelper;
import cc.vreader.client.model.SliderMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AdapterLeftSliderMenu
 * @Description: 侧边栏菜单：图标和标题，按日间/夜间模式显示
 */
public class AdapterLeftSliderMenu extends BaseAdapter {

	private Context context;
	private List<SliderMenu> menus;

	/**
	 * menus may be null (table silder_menu not filled yet); the menu then starts empty.
	 */
	public AdapterLeftSliderMenu(Context context, List<SliderMenu> menus) {
		this.context = context;
		this.menus = menus == null ? new ArrayList<SliderMenu>() : menus;
	}

	public void refrenshListView(List<SliderMenu> menus) {
		// Replaces the list the adapter reads and redraws; null gives an empty menu, as in the
		// constructor.
		this.menus = menus == null ? new ArrayList<SliderMenu>() : menus;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public SliderMenu getItem(int position) {
		return menus.get(position);
	}

	/**
	 * The menu id, not the position: the click handler switches on it.
	 */
	@Override
	public long getItemId(int position) {
		return menus.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_main_left_slider_menu_list, parent, false);
		}
		ImageView _icon = (ImageView) convertView.findViewById(R.id.slider_menu_icon);
		TextView _title = (TextView) convertView.findViewById(R.id.slider_menu_title);
		TextView _num = (TextView) convertView.findViewById(R.id.slider_menu_num);
		SliderMenu _menu = menus.get(position);
		// Read once per row, so a later bind picks up a changed setting.
		boolean _isNight = SettingDBHelper.getIsNightTheme();

		_title.setText(_menu.getTitle());
		// The unread reply count shows on the My comments row only, while above 0.
		_num.setVisibility(View.GONE);
		_title.setTextColor(context.getResources().getColor(_isNight ? R.color.dayornight_left_slider_menu_night_title_text
				: R.color.dayornight_left_slider_menu_day_title_text));
		// Recycled rows keep their last icon and counter state, so the counter is hidden above and
		// every branch, default included, sets the icon; an unknown id clears it.
		switch (_menu.getId()) {
		case SliderMenuHelper.MNEU_MYCOLLECT_ID:
			_icon.setImageResource(_isNight ? R.drawable.slider_menu_save_night : R.drawable.slider_menu_save);
			break;
		case SliderMenuHelper.MNEU_MYCOMMENTS_ID:
			_icon.setImageResource(_isNight ? R.drawable.slider_menu_my_comment_night : R.drawable.slider_menu_my_comment);
			// Zero or a negative count leaves the counter hidden.
			if (NewsApplication.mReplyMyCommentsNum > 0) {
				_num.setText(String.valueOf(NewsApplication.mReplyMyCommentsNum));
				_num.setVisibility(View.VISIBLE);
			}
			break;
		case SliderMenuHelper.MNEU_FEEDBACK_ID:
			_icon.setImageResource(_isNight ? R.drawable.slider_menu_feedback_night : R.drawable.slider_menu_feedback);
			break;
		// This icon follows the title, not _isNight: the sun drawable is used only when the title
		// equals MNEU_READ_SUN.
		case SliderMenuHelper.MNEU_READ_MODE_ID:
			// The row offers the other mode: the moon while it is day, the sun at night.
			_icon.setImageResource(SliderMenuHelper.MNEU_READ_SUN.equals(_menu.getTitle()) ? R.drawable.slider_menu_sun
					: R.drawable.slider_menu_night);
			break;
		case SliderMenuHelper.MNEU_SETTING_ID:
			_icon.setImageResource(_isNight ? R.drawable.slider_menu_setting_night : R.drawable.slider_menu_setting);
			break;
		default:
			_icon.setImageDrawable(null);
			break;
		}
		return convertView;
	}
}
